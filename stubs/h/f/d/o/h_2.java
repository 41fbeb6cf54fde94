/*
 * Stand-in for Firebase Realtime Database: FirebaseDatabase, the database at the repo info a of
 * the app b, whose repo c is made on first use.
 */
package h.f.d.o;

import com.google.firebase.FirebaseApp;

import h.f.d.o.u.Repo;
import h.f.d.o.u.RepoInfo;

public final class h_2 {
    public final RepoInfo a;
    public final FirebaseApp b;
    public Repo c;

    h_2(RepoInfo repoInfo, FirebaseApp app) {
        this.a = repoInfo;
        this.b = app;
    }
}
