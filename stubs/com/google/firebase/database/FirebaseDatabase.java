/*
 * Stand-in for Firebase Realtime Database: FirebaseDatabase, the database at the repo info of the
 * app, whose repo is made on first use.
 */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoInfo;

public final class FirebaseDatabase {
    public final RepoInfo repoInfo;
    public final FirebaseApp app;
    public Repo repo;

    FirebaseDatabase(RepoInfo repoInfo, FirebaseApp app) {
        this.repoInfo = repoInfo;
        this.app = app;
    }
}
