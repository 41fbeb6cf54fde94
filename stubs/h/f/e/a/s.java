/*
 * Stand-in for Cloud Firestore's internals: a field's value as it is stored.
 */
package h.f.e.a;

public final class s {
    public final Object value;

    public s(Object value) {
        this.value = value;
    }
}
