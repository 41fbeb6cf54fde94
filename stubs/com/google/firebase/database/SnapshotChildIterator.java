/*
 * Stand-in for Firebase Realtime Database: walks a snapshot's children.
 */
package com.google.firebase.database;

import java.util.Iterator;

public final class SnapshotChildIterator implements Iterator<DataSnapshot> {
    private final Iterator<DataSnapshot> children;

    public SnapshotChildIterator(SnapshotChildren children) {
        this.children = children.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public DataSnapshot next() {
        return children.next();
    }
}
