/*
 * Stand-in for Cloud Firestore's internals: the kind of write user data is read for.
 */
package h.f.d.t.d0;

public enum o0 {
    Update
}
