/*
 * Stand-in for Firebase Realtime Database: DatabaseReference. getKey() is the path's last segment.
 */
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public final class DatabaseReference extends Query {
    public DatabaseReference(Repo repo, Path path) {
        super(repo, path);
    }

    public String getKey() {
        return path.last();
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(repo, path.child(name));
    }
}
