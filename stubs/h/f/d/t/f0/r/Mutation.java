/*
 * Stand-in for Cloud Firestore's internals: a change to one document's fields.
 */
package h.f.d.t.f0.r;

import java.util.Map;

import h.f.d.t.f0.g_2;

public abstract class Mutation {
    public final g_2 key;

    Mutation(g_2 key) {
        this.key = key;
    }

    /** Applies the change to the document's fields; document is null when there is none. */
    public abstract void applyTo(Map<String, Object> document);
}
