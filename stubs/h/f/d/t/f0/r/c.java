/*
 * Stand-in for Cloud Firestore's internals: FieldMask, the fields a patch writes.
 */
package h.f.d.t.f0.r;

import java.util.Set;

import h.f.d.t.f0.j_2;

public final class c {
    final Set<j_2> paths;

    public c(Set<j_2> paths) {
        this.paths = paths;
    }
}
