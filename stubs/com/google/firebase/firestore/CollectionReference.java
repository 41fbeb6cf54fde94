/*
 * Stand-in for Cloud Firestore: a collection, queried as a whole. a_4 holds the collection's path
 * and b its Firestore, under the short names that the app's update reads.
 */
package com.google.firebase.firestore;

import java.util.Collections;

import h.f.d.t.d0.CoreQuery;
import h.f.d.t.f0.n_2;

public class CollectionReference extends Query {
    public final CoreQuery a_4;
    public final FirebaseFirestore b;

    protected CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, Collections.emptyList(), null);
        this.a_4 = new CoreQuery(n_2.A(collectionPath));
        this.b = firestore;
    }
}
