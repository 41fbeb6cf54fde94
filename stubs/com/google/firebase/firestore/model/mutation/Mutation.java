/*
 * Stand-in for Cloud Firestore's internals: a change to one document's fields.
 */
package com.google.firebase.firestore.model.mutation;

import java.util.Map;

import com.google.firebase.firestore.model.DocumentKey;

public abstract class Mutation {
    public final DocumentKey key;

    Mutation(DocumentKey key) {
        this.key = key;
    }

    /** Applies the change to the document's fields; document is null when there is none. */
    public abstract void applyTo(Map<String, Object> document);
}
