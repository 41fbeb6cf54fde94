/*
 * Stand-in for Firebase Realtime Database: DataSnapshot, the node a_4 read at the reference b.
 */
package h.f.d.o;

import h.f.d.o.w.IndexedNode;

public final class b {
    public final IndexedNode a_4;
    public final e_2 b;

    public b(e_2 reference, IndexedNode node) {
        this.b = reference;
        this.a_4 = node;
    }
}
