/*
 * Stand-in for Cloud Firestore's internals: a field path, "." between segments.
 */
package com.google.firebase.firestore.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FieldPath extends BasePath<FieldPath> {
    public static final FieldPath EMPTY = new FieldPath(Collections.<String>emptyList());

    private FieldPath(List<String> segments) {
        super(segments);
    }

    public static FieldPath fromDotSeparated(String path) {
        return new FieldPath(Arrays.asList(path.split("\\.")));
    }

    @Override
    FieldPath create(List<String> segments) {
        return new FieldPath(segments);
    }

    @Override
    public String canonicalString() {
        // Segments are joined unescaped here; Firestore backquotes segments that are not plain
        // identifiers.
        return android.text.TextUtils.join(".", segments);
    }
}
