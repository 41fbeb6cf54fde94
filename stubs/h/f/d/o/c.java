/*
 * Stand-in for Firebase Realtime Database: DatabaseError, the cause a listener is cancelled with.
 */
package h.f.d.o;

public final class c {
    public final String message;

    public c(String message) {
        this.message = message;
    }
}
