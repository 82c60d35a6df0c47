/*
 * Serves several view-holding roles, picked by which constructor made it and recorded in kind: 0
 * from bind, 1 for a screen's banner slot, or the kind passed to the six-view constructor. In the
 * slot role, loadBanner turns each unit of AdsHelper.sdkList into a NativeBannerController kept in
 * content. load then asks that unit's provider SDK for an ad and gives the SDK listener the
 * controller. Each controller gets this holder as its viewHolder, so the placements and the
 * screen's container are reached through one object.
 */
package banner;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import admodel.AdConfig;
import ads.AdMobBannerListener;
import ads.BannerAdListener;
import ads.FacebookBannerListener;
import ads.FacebookNativeListener;
import ads.NativeBannerController;
import app.ads.AdsHelper;
import app.zentatra.CallbackDispatcher;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

/**
 * Ad slot holder under one name for its roles: the binding of the banner block included in
 * screen layouts ({@link #bind(View)}), the six-view holders of the native ad (kind 6) and the
 * permission dialog (kind 4), and the banner slot of a screen (Activity and container).
 */
public final class AdBannerHelper {

    /**
     * Set by each constructor: 0 from bind, 1 for the banner slot, and otherwise the value given
     * to the six-view constructor.
     */
    public final int kind;
    public Object root;
    public Object icon;
    public Object content;
    public Object headline;
    public Object media;
    public Object layout;
    public Object allowButton;
    public Object cancelButton;
    public Object bannerLayout;
    public Activity activity;

    /**
     * Six views in layout order. Kind 6 (native ad): root, icon, call-to-action, headline, media,
     * main layout. Kind 4 (permission dialog): root, allow, cancel, root, title, description.
     */
    public AdBannerHelper(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        // Each position fills every field named for it in either role. So icon and allowButton
        // hold the same object, as do content and cancelButton, and callers read whichever name
        // fits the kind.
        this.root = first;
        this.icon = second;
        this.allowButton = second;
        this.content = third;
        this.cancelButton = third;
        this.headline = fourth;
        this.media = fifth;
        this.layout = sixth;
    }

    /** The banner slot of a screen: the container and, in content, its placements in order. */
    public AdBannerHelper(Activity activity, LinearLayout container) {
        this.kind = 1;
        this.activity = activity;
        this.layout = container;
        this.root = container;
        // Starts empty, and loadBanner appends one controller per config unit. A second call adds
        // a second set of placements instead of replacing the first.
        this.content = new ArrayList<>();
    }

    private AdBannerHelper(RelativeLayout bannerLayout) {
        this.kind = 0;
        this.root = bannerLayout;
        this.bannerLayout = bannerLayout;
    }

    /** Binds the included banner block, whose root is a RelativeLayout. */
    public static AdBannerHelper bind(View rootView) {
        // A null view fails here with a named exception. A root that is not a RelativeLayout fails
        // the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AdBannerHelper((RelativeLayout) rootView);
    }

    /**
     * Returns root as a View: the RelativeLayout for kind 0, the container for kind 1, and the
     * first view for the six-view kinds.
     */
    public View getRoot() {
        return (View) root;
    }

    /**
     * Slot role: makes one placement per banner unit of the remote config, in config order, and
     * loads each; the first placement with an ad shows in the container. A unit of type 2 is a
     * native ad, any other type a banner. Providers: 1 AdMob, 2 Facebook, 4 ironSource.
     */
    public void loadBanner() {
        // content must be the list made by the Activity constructor; on any other kind this cast
        // fails.
        ArrayList controllers = (ArrayList) content;
        ArrayList units = AdsHelper.sdkList;
        // The index i tells each controller its place in config order. All controllers are created
        // and added before the second loop starts any load, so the list is complete before any SDK
        // callback can arrive.
        for (int i = 0; i < units.size(); i++) {
            NativeBannerController controller = new NativeBannerController(activity, (AdConfig) units.get(i), i);
            controller.viewHolder = this;
            controllers.add(controller);
        }
        for (Object item : controllers) {
            load((NativeBannerController) item);
        }
    }

    private void load(NativeBannerController controller) {
        AdConfig config = controller.config;
        // Only type 2 means native; every other type, unknown ones included, loads a banner.
        boolean isNative = config.type == 2;
        // onRequest is called just before each provider's load. An unknown provider falls to
        // default, so its controller never gets onRequest and loads nothing.
        switch (config.provider) {
            case 1:
                controller.onRequest();
                if (isNative) {
                    // The native-ad callback goes to a CallbackDispatcher of kind 2 for this
                    // controller, and the ad events go to an AdMobBannerListener.
                    new AdLoader.Builder(activity, config.id)
                            .forNativeAd(new CallbackDispatcher(2, controller))
                            .withAdListener(new AdMobBannerListener(controller))
                            .build()
                            .loadAd(new AdRequest.Builder().build());
                } else {
                    // A fresh AdView of the standard banner size is made per unit, and its
                    // listener gets the view along with the controller.
                    AdView adView = new AdView(activity);
                    adView.setAdSize(AdSize.BANNER);
                    adView.setAdUnitId(config.id);
                    adView.setAdListener(new BannerAdListener(controller, 0, adView));
                    adView.loadAd(new AdRequest.Builder().build());
                }
                break;
            case 2:
                controller.onRequest();
                if (isNative) {
                    // Both Facebook formats pass the ad object itself to their listener, together
                    // with the controller.
                    com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(activity, config.id);
                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeListener(controller, nativeAd)).build());
                } else {
                    com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, config.id, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookBannerListener(controller, adView)).build());
                }
                break;
            case 4: {
                // The ironSource layout fills itself once loaded, so it goes into the slot at once.
                controller.onRequest();
                // ironSource does not look at the type, so a type 2 unit still gets a banner. The
                // layout is stored on the controller before the load starts and before
                // renderNativeAd runs.
                IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                controller.ironSourceBanner = banner;
                IronSource.loadBanner(banner);
                controller.renderNativeAd();
                break;
            }
            default:
                break;
        }
    }
}
