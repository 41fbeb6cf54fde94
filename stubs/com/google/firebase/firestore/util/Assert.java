/*
 * Stand-in for Cloud Firestore's internals: Assert. hardAssert fails when its condition doesn't
 * hold.
 */
package com.google.firebase.firestore.util;

public final class Assert {
    private Assert() {
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
