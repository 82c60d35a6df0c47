// Stand-in for the ironSource mediation SDK (com.ironsource.sdk:mediationsdk) IronSource entry
// point, which is not served here: loads succeed at once; a shown interstitial reports opened,
// show succeeded, then closed; all on the main thread. No network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Keeps one static interstitial listener and ready flag; each load succeeds, and a show reports
 * its callbacks back to back.
 */
public final class IronSource {
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;
    private static String appKey;

    private IronSource() {
    }

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        OFFERWALL,
        BANNER,
        NATIVE_AD
    }

    /**
     * Only records the key; the listed ad units are ignored and nothing is started.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            interstitialReady = true;
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    public static void showInterstitial() {
        // Without a loaded interstitial this returns silently, where the SDK reports a show
        // failure.
        if (!interstitialReady) {
            return;
        }
        interstitialReady = false;
        InterstitialListener listener = interstitialListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialAdOpened();
                listener.onInterstitialAdShowSucceeded();
                listener.onInterstitialAdClosed();
            }
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        new Handler(Looper.getMainLooper()).post(banner::showPlaceholder);
    }
}
