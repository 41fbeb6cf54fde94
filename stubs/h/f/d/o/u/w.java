/*
 * Stand-in for Firebase Realtime Database: RepoManager, which makes a database's repo.
 */
package h.f.d.o.u;

import com.google.firebase.FirebaseApp;

import h.f.d.o.h_2;

public final class w {
    private w() {
    }

    public static Repo a(FirebaseApp app, RepoInfo repoInfo, h_2 database) {
        return new Repo(app.getApplicationContext(), repoInfo);
    }
}
