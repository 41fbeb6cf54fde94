/*
 * Stand-in for Firebase Realtime Database: Validation. b checks a path from the root.
 */
package h.f.d.o.u.w0;

import h.f.d.o.d_2;

public final class k_2 {
    private k_2() {
    }

    public static void b(String path) {
        for (char ch : path.toCharArray()) {
            if (".#$[]".indexOf(ch) >= 0) {
                throw new d_2("Invalid path: \"" + path + "\". Paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }
}
