/*
 * Stand-in for Firebase Realtime Database: EventRegistration. b is the manager told when the
 * registration is zombied (removed), c marks one the user made.
 */
package h.f.d.o.u;

import h.f.d.o.u.x0.k_2;

public abstract class j_2 {
    public t0 b;
    public boolean c;
    private boolean zombied;

    /** The query spec the registration listens to. */
    public abstract k_2 e();

    abstract void deliver(h.f.d.o.b snapshot);

    public boolean g() {
        return zombied;
    }

    /** Zombies the registration: it delivers nothing more and leaves its manager. */
    public void i() {
        zombied = true;
        if (b != null) {
            b.onZombied(this);
            b = null;
        }
    }
}
