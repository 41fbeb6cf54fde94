/*
 * Stand-in for Cloud Firestore's internals: the queued write of a batch of mutations, which
 * completes the task source with null or with the failure.
 */
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import com.google.firebase.firestore.model.mutation.Mutation;

public final class WriteMutationsTask implements Runnable {
    private final FirestoreClient client;
    private final List<Mutation> mutations;
    private final TaskCompletionSource<Void> result;

    public WriteMutationsTask(FirestoreClient client, List<Mutation> mutations, TaskCompletionSource<Void> result) {
        this.client = client;
        this.mutations = mutations;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            client.write(mutations);
            // The task completes as soon as the mutations apply in memory; Firestore completes a
            // write's task only when the backend acknowledges it.
            result.setResult(null);
        } catch (RuntimeException exception) {
            result.setException(exception);
        }
    }
}
