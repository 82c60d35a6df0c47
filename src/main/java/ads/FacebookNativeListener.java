/*
 * Stores a loaded Facebook native ad on its NativeBannerController, destroying any ad it replaces.
 * Errors are reported so the controller logs them, and the stored ad is not rendered from here.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

public final class FacebookNativeListener implements NativeAdListener {

    public final NativeAd nativeAd;
    public final NativeBannerController owner;

    public FacebookNativeListener(NativeBannerController owner, NativeAd nativeAd) {
        this.owner = owner;
        this.nativeAd = nativeAd;
    }

    @Override public void onAdClicked(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {}
    @Override public void onAdLoaded(Ad ad) {
        NativeAdBase previous = owner.facebookNative;
        if (previous != null) {
            // The replaced ad is destroyed before its only reference on the controller is
            // overwritten.
            previous.destroy();
        }
        owner.facebookNative = nativeAd;
    }
    @Override public void onError(Ad ad, AdError error) { owner.onFailed(); }
    @Override public void onMediaDownloaded(Ad ad) {}
}
