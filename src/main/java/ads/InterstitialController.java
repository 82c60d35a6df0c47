/*
 * Drives one interstitial placement through load, show and dismissal across three ad SDKs, chosen
 * by config.provider. load() starts a request and a 10 second timeout; the SDK callback adapters
 * then call onLoaded() or onFailed(), which cancel that timeout. show() plays whichever ad is
 * ready and records the manager that is told on dismissal, while AdsHelper.isShowingAd tracks
 * whether an interstitial is on screen.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import app.ads.AdsHelper;
import com.WelleTo.AdWings.AdsManager.InterstitialManager;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import libraryversion.CallbackHolder;
import admodel.AdConfig;

// ============================ CONTROLLER ============================


/**
 * One interstitial placement: owns the loaded ad (AdMob / Facebook / IronSource)
 * and logs its lifecycle.
 */
public final class InterstitialController {

    public final Activity activity;
    public final AdConfig config;
    public final int requestId;
    /**
     * Created during construction, so the controller must be built on a thread with a Looper.
     */
    public final Handler handler = new Handler();
    /**
     * Runnable posted by onRequest() as the load timeout and removed by onLoaded() and onFailed().
     */
    public final androidx.activity.DelayedTask timeoutTask = new androidx.activity.DelayedTask(4,this);

    public InterstitialAd interstitialAd;                 // AdMob
    public com.facebook.ads.InterstitialAd facebookAd;    // Facebook
    public InterstitialManager loadManager;               // manager passed to load()
    public InterstitialManager showManager;               // manager passed to show(), told on dismiss


     public InterstitialController(Activity activity, AdConfig config, int requestId) {
        this.activity = activity;
        this.config = config;
        this.requestId = requestId;
    }

    /** Begin loading the interstitial for the configured ad source. */
     public void load(InterstitialManager manager) {
        this.loadManager = manager;
        // Any other provider loads nothing, though loadManager is still replaced.
        switch (config.provider) {
            case 1: { // AdMob
                String id = config.id;
                // A non-null interstitialAd means an AdMob ad is still waiting to be shown, so no
                // new request is made; it is cleared once shown.
                if (interstitialAd == null) {
                    onRequest();
                    AdRequest request = new AdRequest.Builder().build();
                    InterstitialAd.load(activity, id, request, new InterstitialLoadCallback(this));
                }
                break;
            }

            case 2: { // Facebook
                String id = config.id;
                // The Facebook ad is rebuilt whenever no usable one exists, including one that
                // loaded but was later invalidated.
                if (!isLoaded()) {
                    onRequest();
                    facebookAd = new com.facebook.ads.InterstitialAd(activity, id);
                    InterstitialAdListener listener = new InterstitialForwarder(this);
                    facebookAd.loadAd(facebookAd
                            .buildLoadAdConfig()
                            .withAdListener(listener)
                            .build());
                }
                break;
            }

            case 4: { // IronSource
                if (!IronSource.isInterstitialReady()) {
                    onRequest();
                    // IronSource takes its listener through a static call, so each load registers
                    // one bound to this controller.
                    IronSource.setInterstitialListener(new CallbackHolder(17, this));
                    IronSource.loadInterstitial();
                }
                break;
            }
        }
    }

    /** Show the loaded interstitial for the configured ad source. */
     public void show(Activity activity, InterstitialManager manager) {
        this.showManager = manager;
        // Providers are tried in a fixed order (AdMob, Facebook, IronSource) regardless of
        // config.provider. If none is ready, nothing is shown and the manager is never notified.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else if (isLoaded()) {
            facebookAd.show();
        } else if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        }
    }

    // ---- lifecycle callbacks ----

    /** Logs the request and (re)starts the 10 second load timeout. */
     public void onRequest() {
        Log.e("jhdda", this.requestId + "-------onRequest---------");
        // Removing first keeps a single pending timeout when load() is repeated.
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, 10000L);
    }

     public void onLoaded() {
        Log.e("jhdda", this.requestId + "-------onLoaded---------");
        handler.removeCallbacks(timeoutTask);
    }

     public void onFailed() {
        Log.e("jhdda", this.requestId + "-------onFailed---------");
        handler.removeCallbacks(timeoutTask);
    }

     public void onShow() {
        Log.e("jhdda", this.requestId + "--------onShow--------");
        // Shared flag, set on display and cleared in onDismissed().
        AdsHelper.isShowingAd = true;
    }

     public void onDismissed() {
        AdsHelper.isShowingAd = false;
        Log.e("jhdda", this.requestId + "--------onDismiss--------");
        // showManager is set only by show(), so a dismissal expects show() to have run first.
        showManager.onAdDismissed();
    }

    public boolean isLoaded() {
        // True only for a Facebook ad that finished loading and has not been invalidated; AdMob
        // and IronSource ads are not considered.
        return facebookAd != null && facebookAd.isAdLoaded() && !facebookAd.isAdInvalidated();
    }
}
