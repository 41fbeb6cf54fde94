/*
 * Stand-in for Google Mobile Ads' internals: an interstitial's manager; loadedAd is the ad it
 * loaded, null while none is.
 */
package com.google.android.gms.ads.internal;

public final class InterstitialAdManager {
    public LoadedAd loadedAd;
}
