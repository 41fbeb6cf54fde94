/*
 * Stand-in for Cloud Firestore's internals: the core of a collection query, its path.
 */
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.ResourcePath;

/**
 * Here a query holds only a path; Firestore's query also holds filters, ordering and limits.
 */
public final class Query {
    public final ResourcePath path;

    public Query(ResourcePath path) {
        this.path = path;
    }
}
