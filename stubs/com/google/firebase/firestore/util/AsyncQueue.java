/*
 * Stand-in for Cloud Firestore's internals: AsyncQueue. enqueue runs the queued work; with no
 * network to wait for, it runs at once on the caller's thread.
 */
package com.google.firebase.firestore.util;

import java.util.concurrent.Callable;

public final class AsyncQueue {
    public void enqueue(Callable<?> work) {
        try {
            // The work runs on the caller's thread here; Firestore's queue runs it on its own
            // worker thread.
            work.call();
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
    }
}
