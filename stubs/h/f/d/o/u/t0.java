/*
 * Stand-in for Firebase Realtime Database: ZombieEventManager, which lists the live registrations
 * under their keys in a and drops a registration when it is zombied.
 */
package h.f.d.o.u;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class t0 {
    public static final t0 b = new t0();

    public final HashMap<j_2, List<j_2>> a = new HashMap<>();

    private t0() {
    }

    void onZombied(j_2 registration) {
        synchronized (a) {
            Iterator<List<j_2>> lists = a.values().iterator();
            while (lists.hasNext()) {
                List<j_2> registrations = lists.next();
                registrations.removeIf(entry -> entry == registration);
                if (registrations.isEmpty()) {
                    lists.remove();
                }
            }
        }
    }
}
