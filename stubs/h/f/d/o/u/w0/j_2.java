/*
 * Stand-in for Firebase Realtime Database: Utilities. c parses a database URL, b asserts.
 */
package h.f.d.o.u.w0;

import android.net.Uri;

import h.f.d.o.d_2;
import h.f.d.o.u.RepoInfo;
import h.f.d.o.u.l_2;

public final class j_2 {
    private j_2() {
    }

    public static f_2 c(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getHost() == null || uri.getHost().isEmpty()) {
            throw new d_2("Invalid Firebase Database url specified: " + url);
        }
        String path = uri.getPath();
        return new f_2(new RepoInfo(uri.getHost()), new l_2(path == null ? "" : path));
    }

    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
