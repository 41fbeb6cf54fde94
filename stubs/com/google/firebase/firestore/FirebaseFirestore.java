/*
 * Stand-in for Cloud Firestore, which no registry serves. No server is reached: the collections
 * are read once from the asset that the string resource "firebase_firestore_file" names (a JSON
 * object of collections, each an object of documents by id), queries run over them in memory and
 * writes change them for the life of the process through the user data reader and the client
 * that the app's update calls.
 */
package com.google.firebase.firestore;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.firebase.firestore.core.FirestoreClient;

public final class FirebaseFirestore {
    private static final Map<FirebaseApp, FirebaseFirestore> INSTANCES = new WeakHashMap<>();

    public final UserDataReader userDataReader = new UserDataReader();
    public final FirestoreClient client = new FirestoreClient(this);
    private final Map<String, Map<String, Map<String, Object>>> collections;

    private FirebaseFirestore(Map<String, Map<String, Map<String, Object>>> collections) {
        this.collections = collections;
    }

    /** The default app's Firestore, one for each app. */
    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        FirebaseFirestore firestore = INSTANCES.get(app);
        if (firestore == null) {
            firestore = new FirebaseFirestore(read(app.getApplicationContext()));
            INSTANCES.put(app, firestore);
        }
        return firestore;
    }

    private static Map<String, Map<String, Map<String, Object>>> read(Context context) {
        int id = context.getResources().getIdentifier("firebase_firestore_file", "string",
                context.getPackageName());
        if (id == 0) {
            return new LinkedHashMap<>();
        }
        try (Reader reader = new InputStreamReader(context.getAssets().open(context.getString(id)),
                StandardCharsets.UTF_8)) {
            // Gson reads every JSON number as a Double, so a whole number such as 3 comes back
            // from getData as 3.0, whereas real Firestore returns integers as Long.
            return new Gson().fromJson(reader,
                    new TypeToken<LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Object>>>>() {
                    }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("Can't read the Firestore file", e);
        }
    }

    public CollectionReference collection(String collectionPath) {
        // Any string is taken as the collection path here, whereas the real collection() throws
        // when the path has an even number of segments.
        return new CollectionReference(this, collectionPath);
    }

    /** The documents of a collection by id, created empty when missing. */
    public synchronized Map<String, Map<String, Object>> documents(String collectionPath) {
        Map<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents == null) {
            documents = new LinkedHashMap<>();
            collections.put(collectionPath, documents);
        }
        return documents;
    }
}
