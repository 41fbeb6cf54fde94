/*
 * Stand-in for Cloud Firestore's internals: a queued runnable as a callable with no result.
 */
package com.google.firebase.firestore.util;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable<Void> {
    private final Runnable runnable;

    public RunnableCallable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Void call() {
        runnable.run();
        return null;
    }
}
