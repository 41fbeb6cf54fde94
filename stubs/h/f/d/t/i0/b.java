/*
 * Stand-in for Cloud Firestore's internals: a queued runnable as a callable with no result.
 */
package h.f.d.t.i0;

import java.util.concurrent.Callable;

public final class b implements Callable<Void> {
    private final Runnable runnable;

    public b(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Void call() {
        runnable.run();
        return null;
    }
}
