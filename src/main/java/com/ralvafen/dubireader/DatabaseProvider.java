/*
 * Supplies the reference to the "configs" node of the default app's database. It takes the
 * database URL from the app options. Failing that, it derives the URL from the project ID, and
 * with neither it throws. It then looks up the FirebaseDatabase for that URL under a class-wide
 * lock, makes sure the database has a repo, and returns a new DatabaseReference at "configs".
 */
package com.ralvafen.dubireader;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the reference to the top-level "configs" node. Every call re-resolves the app and
 * database, but the repo is created only once per database.
 */
public final class DatabaseProvider extends Lambda implements Function0 {
    
    /**
     * This shared instance is the initializer that App passes to its lazy configHolder.
     */
    public static final DatabaseProvider instance = new DatabaseProvider();

    @Override public Object invoke() {
        FirebaseApp app = FirebaseApp.getInstance();
        String databaseUrl = app.getOptions().getDatabaseUrl();
        if (databaseUrl == null) {
            if (app.getOptions().getProjectId() == null) { // No default database will be constructed without a project ID
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase "
                        + "Database URL. Be sure to include a Project ID in your configuration.");
            }
            databaseUrl = "https://" + app.getOptions().getProjectId() + "-default-rtdb.firebaseio.com";
        }
        FirebaseDatabase firebaseDatabase;
        synchronized (FirebaseDatabase.class) {
            // A URL that is set but empty is rejected here. The null case was handled above.
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.");
            FirebaseDatabaseComponent databaseComponent = app.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            // A URL that already ends in a path, such as ".../configs", throws. The node path is
            // added only when the reference is built.
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            firebaseDatabase = databaseComponent.get(parsedUrl.repoInfo);
        }

        Intrinsics.checkExpressionValueIsNotNull(firebaseDatabase, "FirebaseDatabase.getInstance()");

        // Under the database's own lock, so concurrent callers create the repo only once and then
        // reuse it.
        synchronized (firebaseDatabase) {
            if (firebaseDatabase.repo == null) {
                Objects.requireNonNull(firebaseDatabase.repoInfo);
                firebaseDatabase.repo = RepoManager.createRepo(firebaseDatabase.app, firebaseDatabase.repoInfo, firebaseDatabase);
            }
        }

        // The root path string is validated before the Path is built from it.
        Validation.validateRootPathString("configs");
        Path path = new Path("configs");
        return new DatabaseReference(firebaseDatabase.repo, path);
    }

    public DatabaseProvider() {
        // The arity is 0, matching Function0's invoke with no arguments.
        super(0);
    }
}
