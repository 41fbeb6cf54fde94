/*
 * Stand-in for Cloud Firestore's internals: the core of a collection query; e is its path.
 */
package h.f.d.t.d0;

import h.f.d.t.f0.n_2;

public final class CoreQuery {
    public final n_2 e;

    public CoreQuery(n_2 path) {
        this.e = path;
    }
}
