/*
 * Stand-in for Google Mobile Ads, which no registry serves and which is not rebuilt here: the
 * full-screen (interstitial) ad. No ad network is reached, so loadAd loads nothing and the ad
 * stays unloaded (its manager holds no ad); only a test puts a loaded ad there. show() shows a
 * loaded ad once: with no screen to show it on, it is closed at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.InterstitialAdManager;

public final class InterstitialAd {
    public final InterstitialAdManager manager = new InterstitialAdManager();
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
    }

    public void show() {
        if (manager.loadedAd == null || !manager.loadedAd.isReady()) {
            return;
        }
        manager.loadedAd = null;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
