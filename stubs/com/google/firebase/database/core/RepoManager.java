/*
 * Stand-in for Firebase Realtime Database: RepoManager, which makes a database's repo.
 */
package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

public final class RepoManager {
    private RepoManager() {
    }

    public static Repo createRepo(FirebaseApp app, RepoInfo repoInfo, FirebaseDatabase database) {
        return new Repo(app.getApplicationContext(), repoInfo);
    }
}
