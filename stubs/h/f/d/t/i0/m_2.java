/*
 * Stand-in for Cloud Firestore's internals: Executors. b runs a task on the calling thread.
 */
package h.f.d.t.i0;

import java.util.concurrent.Executor;

public final class m_2 {
    public static final Executor b = Runnable::run;

    private m_2() {
    }
}
