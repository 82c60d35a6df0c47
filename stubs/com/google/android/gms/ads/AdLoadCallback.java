// Stand-in for Google Mobile Ads (play-services-ads) AdLoadCallback, which is not served here.
package com.google.android.gms.ads;

/** Load result of a full-screen ad; each does nothing unless overridden, as in the SDK. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
