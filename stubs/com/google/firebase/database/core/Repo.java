/*
 * Stand-in for Firebase Realtime Database's Repo. No server is reached: the tree is read once
 * from the asset that the string resource "firebase_database_file" names (none gives an empty
 * tree), and a registration gets the snapshot at its path as soon as it is added. Work scheduled
 * on the repo runs at once on the caller's thread.
 */
package com.google.firebase.database.core;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

public final class Repo {
    private final RepoInfo repoInfo;
    private final Node root;

    Repo(Context context, RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
        this.root = Node.of(read(context));
    }

    private static Object read(Context context) {
        int id = context.getResources().getIdentifier("firebase_database_file", "string",
                context.getPackageName());
        if (id == 0) {
            return null;
        }
        try (Reader reader = new InputStreamReader(context.getAssets().open(context.getString(id)),
                StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Object.class);
        } catch (IOException exception) {
            throw new IllegalStateException("Can't read the database file", exception);
        }
    }

    public void scheduleNow(Runnable runnable) {
        runnable.run();
    }

    public void addEventCallback(EventRegistration registration) {
        Path path = registration.getQuerySpec().path;
        if (!registration.isZombied()) {
            // onDataChange runs inside addEventCallback, on the caller's thread and before it
            // returns, and only once; the real Repo raises events later through its event target,
            // and again whenever the data changes.
            registration.deliver(new DataSnapshot(new DatabaseReference(this, path), new IndexedNode(root.at(path.segments()))));
        }
    }

    /** The tree never changes, so a registration holds nothing to drop once it has its snapshot. */
    public void removeEventCallback(EventRegistration registration) {
    }

    @Override
    public String toString() {
        return "Repo(" + repoInfo.host + ")";
    }
}
