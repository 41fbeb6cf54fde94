/*
 * Stand-in for Cloud Firestore's internals: the queued write of a batch of mutations, which
 * completes the task source with null or with the failure.
 */
package h.f.d.t.d0;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import h.f.d.t.f0.r.Mutation;

public final class m_2 implements Runnable {
    private final s client;
    private final List<Mutation> mutations;
    private final TaskCompletionSource<Void> result;

    public m_2(s client, List<Mutation> mutations, TaskCompletionSource<Void> result) {
        this.client = client;
        this.mutations = mutations;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            client.write(mutations);
            result.setResult(null);
        } catch (RuntimeException e) {
            result.setException(e);
        }
    }
}
