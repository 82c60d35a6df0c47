/*
 * Relays AdMob banner load failures to the owning NativeBannerController, which only logs them;
 * clicks go straight to the base listener.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdMobBannerListener extends AdListener {

    public final NativeBannerController owner;

    public AdMobBannerListener(NativeBannerController owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // Only failures reach the owner; a successful load is not reported from here.
        owner.onFailed();
    }
}
