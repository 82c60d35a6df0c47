/*
 * Listens to an AdMob banner for one of two owners, chosen by kind. With kind 0, target is a
 * NativeBannerController and object is the AdView being loaded. With any other kind, target is a
 * ug0 and object is a String that is passed along on failure. Only kind 0 keeps state: the first
 * banner to load is stored and rendered, and impressions and failures are logged.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.ug0;

public final class BannerAdListener extends AdListener {

    public final  int kind;
    public final  Object target,object;

    public BannerAdListener(Object target,int kind,Object object) {
        this.kind = kind;
        this.target = target;
        this.object =object;
    }
    @Override public void onAdLoaded() {
        if (kind==0){
            super.onAdLoaded();
            NativeBannerController controller = ((NativeBannerController) target);
            // Only the first banner to load is kept; later loads for the same controller are
            // ignored and render nothing.
            if (controller.adMobBanner == null) {
                controller.adMobBanner = (AdView) object;
                controller.renderNativeAd();
            }
        }else {
            super.onAdLoaded();

        }
    }
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        if (kind==0){
            super.onAdFailedToLoad(adError);
            ((NativeBannerController) target).onFailed();
        }else {
            ((ug0) target).F1(ug0.E1(adError),(String) object);
        }

    }

    @Override
    public void onAdOpened() {
        if (kind==0){
            super.onAdOpened();
        }else {
            super.onAdOpened();
        }

    }
    @Override
    public void onAdImpression() {
        if (kind==0){
            super.onAdImpression();
            ((NativeBannerController) target).onShow();
        }else {
            super.onAdImpression();

        }

    }

}
