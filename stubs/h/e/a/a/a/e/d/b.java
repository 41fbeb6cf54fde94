/*
 * Stand-in for kotlin please-animate: the expectation that a view reaches the given alpha.
 */
package h.e.a.a.a.e.d;

public final class b {
    public final float alpha;

    public b(float alpha) {
        this.alpha = alpha;
    }
}
