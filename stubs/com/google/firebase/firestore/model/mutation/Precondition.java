/*
 * Stand-in for Cloud Firestore's internals: Precondition. exists(true) requires the document to exist.
 */
package com.google.firebase.firestore.model.mutation;

public final class Precondition {
    /**
     * Firestore's precondition can also require an update time; this one cannot.
     */
    final Boolean exists;

    private Precondition(Boolean exists) {
        this.exists = exists;
    }

    public static Precondition exists(boolean exists) {
        return new Precondition(exists);
    }

    void check(Object document) {
        if (exists != null && exists != (document != null)) {
            throw new IllegalStateException(exists ? "NOT_FOUND: No document to update"
                    : "ALREADY_EXISTS: Document already exists");
        }
    }
}
