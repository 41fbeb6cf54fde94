/*
 * Stand-in for Cloud Firestore's internals: FieldMask, the fields a patch writes.
 */
package com.google.firebase.firestore.model.mutation;

import java.util.Set;

import com.google.firebase.firestore.model.FieldPath;

public final class FieldMask {
    final Set<FieldPath> paths;

    public FieldMask(Set<FieldPath> paths) {
        this.paths = paths;
    }
}
