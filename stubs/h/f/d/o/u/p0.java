/*
 * Stand-in for Firebase Realtime Database: ValueEventRegistration, the listener e on the spec f of
 * the repo d. Two registrations are equal when all three are.
 */
package h.f.d.o.u;

import java.util.Objects;

import h.f.d.o.q;
import h.f.d.o.u.x0.k_2;

public final class p0 extends j_2 {
    public final Repo d;
    public final q e;
    public final k_2 f;

    public p0(Repo repo, q listener, k_2 spec) {
        this.d = repo;
        this.e = listener;
        this.f = spec;
    }

    @Override
    public k_2 e() {
        return f;
    }

    @Override
    void deliver(h.f.d.o.b snapshot) {
        e.b(snapshot);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof p0)) {
            return false;
        }
        p0 registration = (p0) other;
        return registration.e.equals(e) && registration.d.equals(d) && registration.f.equals(f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(e, d, f);
    }
}
