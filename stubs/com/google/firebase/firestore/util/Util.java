/*
 * Stand-in for Cloud Firestore's internals: Util. VOID_ERROR_TRANSFORMER turns a finished write
 * into a task of no result that fails with the write's failure.
 */
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Continuation;

public final class Util {
    public static final Continuation<Void, Void> VOID_ERROR_TRANSFORMER = task -> {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return null;
    };

    private Util() {
    }
}
