/*
 * Stand-in for Firebase Realtime Database: ParsedUrl, a database URL's repo a and path b.
 */
package h.f.d.o.u.w0;

import h.f.d.o.u.RepoInfo;
import h.f.d.o.u.l_2;

public final class f_2 {
    public final RepoInfo a;
    public final l_2 b;

    f_2(RepoInfo repoInfo, l_2 path) {
        this.a = repoInfo;
        this.b = path;
    }
}
