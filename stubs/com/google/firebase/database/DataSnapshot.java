/*
 * Stand-in for Firebase Realtime Database: DataSnapshot, the node read at the reference.
 */
package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;

public final class DataSnapshot {
    public final IndexedNode node;
    public final DatabaseReference reference;

    public DataSnapshot(DatabaseReference reference, IndexedNode node) {
        this.reference = reference;
        this.node = node;
    }
}
