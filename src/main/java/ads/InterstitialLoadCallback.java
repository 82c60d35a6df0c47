/*
 * Completes an AdMob interstitial load for its controller. On success it stores the ad, cancels
 * the timeout and attaches the full-screen callback that drives show and dismiss; on failure it
 * only cancels the timeout.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// ============================ ADMOB ============================

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialController controller;

    public InterstitialLoadCallback(InterstitialController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        controller.interstitialAd = ad;
        controller.onLoaded();
        // Kind 0 makes FullScreenCallback treat the controller as an interstitial owner.
        controller.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(0,controller));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        controller.onFailed();
    }
}
