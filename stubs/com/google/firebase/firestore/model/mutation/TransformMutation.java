/*
 * Stand-in for Cloud Firestore's internals: TransformMutation, the field transforms of one
 * document.
 */
package com.google.firebase.firestore.model.mutation;

import java.util.List;
import java.util.Map;

import com.google.firebase.firestore.model.DocumentKey;

public final class TransformMutation extends Mutation {
    private final List<FieldTransform> transforms;

    public TransformMutation(DocumentKey key, List<FieldTransform> transforms) {
        super(key);
        this.transforms = transforms;
    }

    @Override
    public void applyTo(Map<String, Object> document) {
        if (document == null) {
            throw new IllegalStateException("NOT_FOUND: No document to update");
        }
        for (FieldTransform transform : transforms) {
            String field = transform.path.canonicalString();
            document.put(field, transform.apply(document.get(field)));
        }
    }
}
