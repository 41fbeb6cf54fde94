/*
 * Stand-in for Cloud Firestore's internals: FirestoreClient, which applies writes to the
 * in-memory documents of its Firestore; c is its queue.
 */
package h.f.d.t.d0;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;
import java.util.Map;

import h.f.d.t.f0.r.Mutation;
import h.f.d.t.i0.d_2;

public final class s {
    public final d_2 c = new d_2();
    private final FirebaseFirestore firestore;

    public s(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /** The app never terminates its client, so one is always running. */
    public void b() {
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
