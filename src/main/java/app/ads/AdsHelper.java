/*
 * Keeps ad state for the whole process in static fields. init stores the activity, the lists and
 * the timing config, starts IronSource, builds one interstitial manager and one app-open manager,
 * then sends a broadcast. showInterstitial reads the stored interstitial manager to pick an ad to
 * display. Until init has run, that manager is null and showInterstitial returns without showing
 * anything. The other two helpers classify an activity by its local class name and test for an
 * active network.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.WelleTo.AdWings.AdsManager.AppOpenManager;
import com.WelleTo.AdWings.AdsManager.InterstitialManager;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;

import ads.InterstitialController;
import admodel.AdTiming;

public abstract class AdsHelper {
    public static Activity currentActivity;
    public static AdTiming adConfig;
    public static InterstitialManager interstitialManager;
    public static AppOpenManager appOpenManager;
    public static ArrayList placements = new ArrayList();
    public static ArrayList adUnits = new ArrayList();
    public static ArrayList sdkList = new ArrayList();
    public static ArrayList appOpenList = new ArrayList();
    public static boolean initialized = false;
    public static boolean isShowingAd = false;
    public static String appKey = "";

    /**
     * matches() must cover the whole string, so "Album_Act" gives "album" but "ui.Album_Act" gives
     * "unk".
     */
    public static String screenTypeOf(Activity activity) {
        String localClassName = activity.getLocalClassName();
        return localClassName.matches("Album_Act") ? "album" : localClassName.matches("Media_Act") ? "media" : "unk";
    }

    /**
     * Only checks that an active network entry exists.
     */
    public static boolean isNetworkAvailable(Context context) {
        return ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo() != null;
    }

    /**
     * Each call overwrites the stored lists and config. The null checks below keep the first
     * managers, so a second call does not rebuild them from the new lists.
     */
    public static void init(Activity activity, ArrayList sdks, ArrayList placementList, ArrayList adUnitList, AdTiming adTiming, ArrayList appOpenAds) {
        currentActivity = activity;
        sdkList = sdks;
        placements = placementList;
        adUnits = adUnitList;
        adConfig = adTiming;
        appOpenList = appOpenAds;
        // adTiming is read here, so it must be non-null or this throws before initialized takes
        // effect for IronSource.
        appKey = adTiming.adKey;
        initialized = true;
        // IronSource is initialised on every call, for both interstitial and banner units.
        IronSource.init(activity, adTiming.ironsourceAppId, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
        if (interstitialManager == null) {
            InterstitialManager newManager = new InterstitialManager(currentActivity, adConfig, placements, adUnits);
            interstitialManager = newManager;
            newManager.startAds();
        }
        if (appOpenManager == null) {
            AppOpenManager newOpenManager = new AppOpenManager(currentActivity, appOpenList);
            appOpenManager = newOpenManager;
            newOpenManager.loadAd();
        }
        activity.sendBroadcast(new Intent("com.WelleTo.datafetch"));
    }

    public static void showInterstitial(Activity activity, boolean requireEnabled) {
        InterstitialManager manager = interstitialManager;
        // Shows nothing unless a manager exists and its adShown flag is set; with requireEnabled,
        // showForwardInterstitial must also be true.
        if (manager == null || !manager.adShown || (requireEnabled && !manager.adTiming.showForwardInterstitial)) {
            return;
        }
        // Show the first controller with an ad ready, else fall back to the extra one
        for (Object element : manager.interstitials) {
            InterstitialController interstitialController = (InterstitialController) element;
            // IronSource.isInterstitialReady() is not tied to this controller, so when it is true
            // the first controller in the list is chosen even if its own ad is not loaded.
            if (interstitialController.interstitialAd != null || interstitialController.isLoaded() || IronSource.isInterstitialReady()) {
                interstitialController.show(activity, manager);
                return;
            }
        }
        // Reached only when no controller in the list passed the readiness test.
        InterstitialController extra = manager.extraAd;
        if (extra != null) {
            if (extra.interstitialAd != null || extra.isLoaded() || IronSource.isInterstitialReady()) {
                extra.show(activity, manager);
            }
        }
    }
}
