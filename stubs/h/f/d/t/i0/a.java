/*
 * Stand-in for Cloud Firestore's internals: Assert. c fails when its condition doesn't hold.
 */
package h.f.d.t.i0;

public final class a {
    private a() {
    }

    public static void c(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
