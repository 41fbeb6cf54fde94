/*
 * Stand-in for Firebase Realtime Database (not served): ValueEventListener. onDataChange receives
 * each snapshot, onCancelled each cancellation.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
