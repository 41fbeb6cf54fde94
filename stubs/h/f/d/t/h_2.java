/*
 * Stand-in for Cloud Firestore (not served): FieldPath. a reads a dotted path; a_4 is the path
 * inside.
 */
package h.f.d.t;

import h.f.d.t.f0.j_2;

public final class h_2 {
    public final j_2 a_4;

    private h_2(j_2 path) {
        this.a_4 = path;
    }

    public static h_2 a(String dotSeparatedPath) {
        if (dotSeparatedPath.isEmpty() || dotSeparatedPath.startsWith(".") || dotSeparatedPath.endsWith(".")
                || dotSeparatedPath.contains("..")) {
            throw new IllegalArgumentException("Invalid field path (" + dotSeparatedPath
                    + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
        }
        return new h_2(j_2.fromDotSeparated(dotSeparatedPath));
    }
}
