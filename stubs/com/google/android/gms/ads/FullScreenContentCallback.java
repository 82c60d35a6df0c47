// Stand-in for Google Mobile Ads (play-services-ads) FullScreenContentCallback, which is not served here.
package com.google.android.gms.ads;

/** Full-screen ad events; each does nothing unless overridden, as in the SDK. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
