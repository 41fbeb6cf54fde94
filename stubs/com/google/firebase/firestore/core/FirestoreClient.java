/*
 * Stand-in for Cloud Firestore's internals: FirestoreClient, which applies writes to the
 * in-memory documents of its Firestore through its queue.
 */
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;
import java.util.Map;

import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.util.AsyncQueue;

/**
 * In this stub verifyNotTerminated never throws, unlike Firestore's client, which throws
 * IllegalStateException once it has been terminated.
 */
public final class FirestoreClient {
    public final AsyncQueue asyncQueue = new AsyncQueue();
    private final FirebaseFirestore firestore;

    public FirestoreClient(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /** The app never terminates its client, so one is always running. */
    public void verifyNotTerminated() {
    }

    /** Applies the mutations in order, all on one lock, so readers see the whole write. */
    void write(List<Mutation> mutations) {
        synchronized (firestore) {
            for (Mutation mutation : mutations) {
                Map<String, Map<String, Object>> documents = firestore.documents(mutation.key.collection());
                mutation.applyTo(documents.get(mutation.key.id()));
            }
        }
    }
}
