/*
 * Stand-in for Firebase Realtime Database: DatabaseError, the cause a listener is cancelled with.
 */
package com.google.firebase.database;

public final class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
