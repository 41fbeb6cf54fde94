/*
 * Stand-in for kotlin please-animate: the expectations a view is animated to, listed in a.
 */
package h.e.a.a.a.e;

import java.util.ArrayList;
import java.util.List;

public final class b {
    public final List<Object> a = new ArrayList<>();
}
