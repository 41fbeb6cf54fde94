/*
 * Stand-in for Firebase Realtime Database (not served), under the short names the app calls:
 * ValueEventListener. b receives each snapshot, a each cancellation.
 */
package h.f.d.o;

public interface q {
    void b(b snapshot);

    void a(c error);
}
