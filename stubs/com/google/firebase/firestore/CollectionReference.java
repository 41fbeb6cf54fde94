/*
 * Stand-in for Cloud Firestore: a collection, queried as a whole. query holds the collection's
 * path, which the app's update reads.
 */
package com.google.firebase.firestore;

import java.util.Collections;

import com.google.firebase.firestore.model.ResourcePath;

public class CollectionReference extends Query {
    public final com.google.firebase.firestore.core.Query query;

    protected CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, Collections.emptyList(), null);
        this.query = new com.google.firebase.firestore.core.Query(ResourcePath.fromString(collectionPath));
    }
}
