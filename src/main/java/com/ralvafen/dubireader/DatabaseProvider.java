package com.ralvafen.dubireader;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;

import h.f.d.o.d_2;
import h.f.d.o.e_2;
import h.f.d.o.h_2;
import h.f.d.o.i_2;
import h.f.d.o.u.w;
import h.f.d.o.u.w0.f_2;
import h.f.d.o.u.w0.j_2;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the reference to the top-level "configs" node. Every call re-resolves the app and
 * database, but the repo c is created only once per database.
 */
public final class DatabaseProvider extends Lambda implements Function0 {
    
    public static final DatabaseProvider instance = new DatabaseProvider();

    @Override public Object invoke() {
        FirebaseApp app = FirebaseApp.getInstance();
        String databaseUrl = app.getOptions().getDatabaseUrl();
        // With no configured URL, one is derived from the project ID. If neither is set, this
        // throws instead of returning.
        if (databaseUrl == null) {
            if (app.getOptions().getProjectId() == null) { // No default database will be constructed without a project ID
                throw new d_2("Failed to get FirebaseDatabase instance: Can't determine Firebase "
                        + "Database URL. Be sure to include a Project ID in your configuration.");
            }
            databaseUrl = "https://" + app.getOptions().getProjectId() + "-default-rtdb.firebaseio.com";
        }
        h_2 firebaseDatabase;
        synchronized (h_2.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new d_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.");
            i_2 databaseComponent = app.get(i_2.class);
            Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
            f_2 parsedUrl = j_2.c(databaseUrl);
            // Only a root URL is accepted. A URL that also names a path, such as one ending in
            // "/users", throws with that path in the message.
            if (!parsedUrl.b.isEmpty()) {
                throw new d_2("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            firebaseDatabase = databaseComponent.a(parsedUrl.a);
        }

        Intrinsics.checkExpressionValueIsNotNull(firebaseDatabase, "FirebaseDatabase.getInstance()");

        // Under the database's own lock, so concurrent callers create c only once and then reuse
        // it.
        synchronized (firebaseDatabase) {
            if (firebaseDatabase.c == null) {
                Objects.requireNonNull(firebaseDatabase.a);
                firebaseDatabase.c = w.a(firebaseDatabase.b, firebaseDatabase.a, firebaseDatabase);
            }
        }

        h.f.d.o.u.w0.k_2.b("configs");
        h.f.d.o.u.l_2 path = new h.f.d.o.u.l_2("configs");
        return new e_2(firebaseDatabase.c, path);
    }

    public DatabaseProvider() {
        super(0);
    }
}
