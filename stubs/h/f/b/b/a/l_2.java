/*
 * Stand-in for Google Mobile Ads, which no registry serves and which is not rebuilt here: the
 * full-screen (interstitial) ad under the short names the app calls; InterstitialAd is the same
 * ad under its full name. No ad network is reached, so loadAd loads nothing and the ad stays
 * unloaded (its manager a holds no ad); only a test puts a loaded ad there. e() shows a loaded ad
 * once: with no screen to show it on, it is closed at once.
 */
package h.f.b.b.a;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import h.f.b.b.f.a.jm2;

public class l_2 {
    public final jm2 a = new jm2();
    private String adUnitId;
    private AdListener adListener;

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

    /** show() */
    public void e() {
        if (a.e == null || !a.e.b0()) {
            return;
        }
        a.e = null;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
