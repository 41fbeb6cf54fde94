/*
 * Stand-in for Cloud Firestore (not served): FieldPath. fromDotSeparatedPath reads a dotted path;
 * internalPath is the path inside.
 */
package com.google.firebase.firestore;

public final class FieldPath {
    public final com.google.firebase.firestore.model.FieldPath internalPath;

    private FieldPath(com.google.firebase.firestore.model.FieldPath path) {
        this.internalPath = path;
    }

    public static FieldPath fromDotSeparatedPath(String dotSeparatedPath) {
        // Only emptiness and the placement of dots are checked here, whereas the real method also
        // rejects '~', '*', '/', '[' and ']'.
        if (dotSeparatedPath.isEmpty() || dotSeparatedPath.startsWith(".") || dotSeparatedPath.endsWith(".")
                || dotSeparatedPath.contains("..")) {
            throw new IllegalArgumentException("Invalid field path (" + dotSeparatedPath
                    + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
        }
        return new FieldPath(com.google.firebase.firestore.model.FieldPath.fromDotSeparated(dotSeparatedPath));
    }
}
