package com.WelleTo.AdWings.AdsManager;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

import ads.AppOpenLoadCallback;
import ads.FullScreenCallback;

import events.EventRegistry;

import admodel.AdConfig;

import app.ads.AdsHelper;

/**
 * Shows a held app-open ad each time the whole process comes to the foreground, using the first
 * config whose provider is 1 (AdMob).
 */
public class AppOpenManager implements LifecycleObserver {
    public final ArrayList adConfigs;
    public final Activity activity;
    public AppOpenAd appOpenAd = null;
    public long loadTime = 0;
    public AppOpenLoadCallback loadCallback;


    public AppOpenManager(Activity activity, ArrayList adConfigs) {
        this.activity = activity;
        this.adConfigs = adConfigs;
        // Registering here means process-wide ON_START reaches onStart for as long as this
        // observer stays added.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final boolean isAdAvailable() {
        // A loaded ad counts as stale after four hours.
        return appOpenAd != null && (EventRegistry.currentTimeMillis() - loadTime) < (1000L * 60 * 60 * 4);
    }


    public final void loadAd() {
        Activity context = activity;

        if (!AdsHelper.isNetworkAvailable(context)) {
            return;
        }
        for (int i = 0; i < adConfigs.size(); i++) {
            AdConfig config = (AdConfig) adConfigs.get(i);
            if (config.provider == 1) {
                String adUnit = config.id;
                // A pending load does not make isAdAvailable true, so each AdMob config can start
                // its own load.
                if (!isAdAvailable()) {
                    loadCallback = new AppOpenLoadCallback(this);
                    AppOpenAd.load(context, adUnit, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Activity context = activity;

        // No app-open ad is shown while AdsHelper.isShowingAd is set.
        if (AdsHelper.isShowingAd) {
            return;
        }

        for (int i = 0; i < adConfigs.size(); i++) {
            AdConfig config = (AdConfig) adConfigs.get(i);
            if (config.provider == 1) {
                if (isAdAvailable()) {
                    FullScreenCallback fullScreenCallback = new FullScreenCallback(1, this);
                    appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                    appOpenAd.show(context);
                }
                // Stops at the first AdMob config whether or not an ad was shown, so at most one
                // show per start.
                break;
            }
        }
    }

}
