/*
 * Stand-in for Firebase Realtime Database: Query, the location b in the repo a_4 read with the
 * parameters c.
 */
package h.f.d.o;

import h.f.d.o.u.Repo;
import h.f.d.o.u.l_2;
import h.f.d.o.u.x0.QueryParams;

public class o_2 {
    public final Repo a_4;
    public final l_2 b;
    public final QueryParams c;

    o_2(Repo repo, l_2 path) {
        this.a_4 = repo;
        this.b = path;
        this.c = QueryParams.DEFAULT;
    }
}
