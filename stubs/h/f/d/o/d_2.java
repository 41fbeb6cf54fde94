/*
 * Stand-in for Firebase Realtime Database: DatabaseException.
 */
package h.f.d.o;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
