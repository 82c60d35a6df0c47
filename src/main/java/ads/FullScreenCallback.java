/*
 * Handles full-screen content events for two owners, selected by kind: 0 means target is an
 * InterstitialController, and any other value means an AppOpenManager. Interstitials clear their
 * ad when shown and report impression and dismissal. App-open ads are cleared and reloaded on
 * dismissal.
 */
package ads;

import com.WelleTo.AdWings.AdsManager.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

 public final class FullScreenCallback extends FullScreenContentCallback {

    public final  int kind;
    public final  Object target;

    public FullScreenCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void onAdShowedFullScreenContent() {
        // Dropping the shown AdMob ad lets a later load() request a fresh one instead of skipping
        // the request.
        if (kind==0) {
            ((InterstitialController) target).interstitialAd = null;
        }
    }
    @Override
    public void onAdImpression() {
        if (kind==0){
            super.onAdImpression();
            ((InterstitialController) target).onShow();
        }else {
            super.onAdImpression();
        }
    }
    @Override public void onAdDismissedFullScreenContent() {
        if (kind==0){
            ((InterstitialController) target).onDismissed();
        }else {
            // Dismissal frees the app-open slot and immediately requests the next ad.
            AppOpenManager manager=(AppOpenManager) target;
            manager.appOpenAd = null;
            manager.loadAd();
        }
    }

    @Override public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (kind==0){
            super.onAdFailedToShowFullScreenContent(adError);
        }else {
            super.onAdFailedToShowFullScreenContent(adError);

        }
    }
}
