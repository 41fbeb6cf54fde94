/*
 * Stand-in for Google Mobile Ads' internals: a loaded ad; b0() tells whether it is ready to show.
 */
package h.f.b.b.f.a;

public final class qk2 {
    private final boolean loaded;

    public qk2(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean b0() {
        return loaded;
    }
}
