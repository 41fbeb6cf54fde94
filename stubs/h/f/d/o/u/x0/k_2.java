/*
 * Stand-in for Firebase Realtime Database: QuerySpec, the path a read with the parameters params.
 */
package h.f.d.o.u.x0;

import java.util.Objects;

import h.f.d.o.u.l_2;

public final class k_2 {
    public final l_2 a;
    private final QueryParams params;

    public k_2(l_2 path, QueryParams params) {
        this.a = path;
        this.params = params;
    }

    /** The spec that reads the whole location at path. */
    public static k_2 a(l_2 path) {
        return new k_2(path, QueryParams.DEFAULT);
    }

    /** Whether the spec loads all the data at its path. */
    public boolean b() {
        return params.loadsAllData();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a.equals(a) && ((k_2) other).params == params;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, params);
    }
}
