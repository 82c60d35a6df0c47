/*
 * Translates Facebook interstitial events into InterstitialController lifecycle calls. Load and
 * error stop the timeout, display marks an ad as showing, and dismissal notifies the show manager;
 * clicks and impressions are ignored.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

// ---- Facebook interstitial adapter ----

public final class InterstitialForwarder implements InterstitialAdListener {

    public final InterstitialController controller;

    public InterstitialForwarder(InterstitialController controller) {
        this.controller = controller;
    }

    @Override public void onAdLoaded(Ad ad) { controller.onLoaded(); }
    @Override public void onError(Ad ad, AdError adError) { controller.onFailed(); }
    /**
     * For Facebook, display rather than the logged impression is what sets the showing flag.
     */
    @Override public void onInterstitialDisplayed(Ad ad) { controller.onShow(); }
    @Override public void onInterstitialDismissed(Ad ad) { controller.onDismissed(); }
    @Override public void onAdClicked(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {}
}
