/*
 * Stand-in for Firebase Realtime Database: DatabaseReference. a() is its key, the path's last
 * segment.
 */
package h.f.d.o;

import h.f.d.o.u.Repo;
import h.f.d.o.u.l_2;

public final class e_2 extends o_2 {
    public e_2(Repo repo, l_2 path) {
        super(repo, path);
    }

    public String a() {
        return b.last();
    }

    public e_2 child(String name) {
        return new e_2(a_4, b.child(name));
    }
}
