/*
 * Stand-in for Firebase Realtime Database: the app's database component, one database per repo.
 */
package h.f.d.o;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

import h.f.d.o.u.RepoInfo;

public final class i_2 {
    private final FirebaseApp app;
    private final Map<RepoInfo, h_2> databases = new HashMap<>();

    public i_2(FirebaseApp app) {
        this.app = app;
    }

    public synchronized h_2 a(RepoInfo repoInfo) {
        h_2 database = databases.get(repoInfo);
        if (database == null) {
            database = new h_2(repoInfo, app);
            databases.put(repoInfo, database);
        }
        return database;
    }
}
