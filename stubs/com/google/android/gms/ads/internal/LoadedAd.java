/*
 * Stand-in for Google Mobile Ads' internals: a loaded ad; isReady() tells whether it is ready to
 * show.
 */
package com.google.android.gms.ads.internal;

public final class LoadedAd {
    private final boolean loaded;

    public LoadedAd(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isReady() {
        return loaded;
    }
}
