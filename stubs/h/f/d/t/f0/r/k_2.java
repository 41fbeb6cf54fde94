/*
 * Stand-in for Cloud Firestore's internals: Precondition. a(true) requires the document to exist.
 */
package h.f.d.t.f0.r;

public final class k_2 {
    final Boolean exists;

    private k_2(Boolean exists) {
        this.exists = exists;
    }

    public static k_2 a(boolean exists) {
        return new k_2(exists);
    }

    void check(Object document) {
        if (exists != null && exists != (document != null)) {
            throw new IllegalStateException(exists ? "NOT_FOUND: No document to update"
                    : "ALREADY_EXISTS: Document already exists");
        }
    }
}
