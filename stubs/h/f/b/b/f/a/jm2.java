/*
 * Stand-in for Google Mobile Ads' internals: an interstitial's manager; e is the ad it loaded,
 * null while none is.
 */
package h.f.b.b.f.a;

public final class jm2 {
    public qk2 e;
}
