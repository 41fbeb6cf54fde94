/*
 * Stand-in for Firebase Realtime Database: adds a query's registration to its repo.
 */
package h.f.d.o;

public final class n_2 implements Runnable {
    private final o_2 query;
    private final h.f.d.o.u.j_2 registration;

    public n_2(o_2 query, h.f.d.o.u.j_2 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a_4.addEventCallback(registration);
    }
}
