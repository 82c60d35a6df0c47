// Stand-in for Google Mobile Ads (play-services-ads) AdListener, which is not served here.
package com.google.android.gms.ads;

/** Ad events; each does nothing unless overridden, as in the SDK. */
public abstract class AdListener {
    /**
     * This stub has no onAdClosed, which the SDK's AdListener offers.
     */
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
