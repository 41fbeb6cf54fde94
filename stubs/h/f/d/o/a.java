/*
 * Stand-in for Firebase Realtime Database: a snapshot's children, one snapshot for each named
 * child node.
 */
package h.f.d.o;

import java.util.Iterator;

import h.f.d.o.w.IndexedNode;
import h.f.d.o.w.m_2;

public final class a implements Iterable<b> {
    private final b parent;
    private final Iterator<m_2> nodes;

    public a(b parent, Iterator<m_2> nodes) {
        this.parent = parent;
        this.nodes = nodes;
    }

    @Override
    public Iterator<b> iterator() {
        return new Iterator<b>() {
            @Override
            public boolean hasNext() {
                return nodes.hasNext();
            }

            @Override
            public b next() {
                m_2 child = nodes.next();
                return new b(parent.b.child(child.name), new IndexedNode(child.node));
            }
        };
    }
}
