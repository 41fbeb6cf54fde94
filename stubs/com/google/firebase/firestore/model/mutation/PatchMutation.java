/*
 * Stand-in for Cloud Firestore's internals: PatchMutation. It writes the masked fields from data
 * and deletes those that data lacks, once the precondition holds.
 */
package com.google.firebase.firestore.model.mutation;

import java.util.Map;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firestore.v1.Value;

public final class PatchMutation extends Mutation {
    private final ObjectValue data;
    private final FieldMask mask;
    private final Precondition precondition;

    public PatchMutation(DocumentKey key, ObjectValue data, FieldMask mask, Precondition precondition) {
        super(key);
        this.data = data;
        this.mask = mask;
        this.precondition = precondition;
    }

    @Override
    public void applyTo(Map<String, Object> document) {
        // A failed precondition throws here; Firestore leaves the local view unchanged and fails
        // the write when the server rejects it.
        precondition.check(document);
        for (FieldPath path : mask.paths) {
            Value value = data.fields.get(path);
            if (value == null) {
                document.remove(path.canonicalString());
            } else {
                document.put(path.canonicalString(), value.value);
            }
        }
    }
}
