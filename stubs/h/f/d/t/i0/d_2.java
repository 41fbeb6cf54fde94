/*
 * Stand-in for Cloud Firestore's internals: AsyncQueue. a runs the queued work; with no network
 * to wait for, it runs at once on the caller's thread.
 */
package h.f.d.t.i0;

import java.util.concurrent.Callable;

public final class d_2 {
    public void a(Callable<?> work) {
        try {
            work.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
