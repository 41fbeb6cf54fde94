/*
 * Stand-in for Firebase Realtime Database: Validation. validateRootPathString checks a path from
 * the root.
 */
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

public final class Validation {
    private Validation() {
    }

    public static void validateRootPathString(String path) {
        // A path starting with .info fails here on its dot, whereas the real check lets that
        // prefix through.
        for (char ch : path.toCharArray()) {
            if (".#$[]".indexOf(ch) >= 0) {
                throw new DatabaseException("Invalid path: \"" + path + "\". Paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }
}
