/*
 * Receives the result of an app-open ad load and, on success, hands the ad to the AppOpenManager
 * along with the moment it arrived.
 */
package ads;

import androidx.annotation.NonNull;

import com.WelleTo.AdWings.AdsManager.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import events.EventRegistry;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        super.onAdLoaded(ad);
        manager.appOpenAd = ad;
        // Records when the ad arrived from EventRegistry's clock; a failed load leaves both
        // manager fields untouched.
        manager.loadTime = EventRegistry.currentTimeMillis();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);
    }
}
