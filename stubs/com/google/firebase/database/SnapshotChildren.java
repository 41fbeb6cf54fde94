/*
 * Stand-in for Firebase Realtime Database: a snapshot's children, one snapshot for each named
 * child node.
 */
package com.google.firebase.database;

import java.util.Iterator;

import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.NamedNode;

public final class SnapshotChildren implements Iterable<DataSnapshot> {
    private final DataSnapshot parent;
    private final Iterator<NamedNode> nodes;

    public SnapshotChildren(DataSnapshot parent, Iterator<NamedNode> nodes) {
        this.parent = parent;
        this.nodes = nodes;
    }

    @Override
    public Iterator<DataSnapshot> iterator() {
        return new Iterator<DataSnapshot>() {
            @Override
            public boolean hasNext() {
                return nodes.hasNext();
            }

            @Override
            public DataSnapshot next() {
                NamedNode child = nodes.next();
                return new DataSnapshot(parent.reference.child(child.name), new IndexedNode(child.node));
            }
        };
    }
}
