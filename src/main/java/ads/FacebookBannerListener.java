/*
 * Feeds a Facebook banner's events into its NativeBannerController: impressions and errors are
 * logged, and the first banner to load is stored and rendered into the shared slot.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public final class FacebookBannerListener implements AdListener {

    public final AdView adView;
    public final NativeBannerController owner;

    public FacebookBannerListener(NativeBannerController owner, AdView adView) {
        this.owner = owner;
        this.adView = adView;
    }

    @Override public void onLoggingImpression(Ad ad) { owner.onShow(); }
    @Override public void onAdClicked(Ad ad) {}
    @Override public void onAdLoaded(Ad ad) {
        // If a banner is already set, a later load is dropped without rendering.
        if (owner.facebookBanner == null) {
            owner.facebookBanner = adView;
            owner.renderNativeAd();
        }
    }
    @Override public void onError(Ad ad, AdError error) { owner.onFailed(); }
}
