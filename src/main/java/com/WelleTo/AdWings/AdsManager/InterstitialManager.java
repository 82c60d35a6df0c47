/*
 * Loads one InterstitialController per ad config, plus an optional extra one built from the first
 * extraApps entry, and runs a one-shot timer tied to the process lifecycle. startAds loads every
 * controller when the network is available and then arms the timer. startTimer posts timerRunnable
 * once after a delay that depends on isFirstDelay. onStart re-arms the timer, onPause cancels it
 * and resets the flags, and onAdDismissed starts the whole cycle again.
 */
package com.WelleTo.AdWings.AdsManager;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.activity.DelayedTask;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;

import app.ads.AdsHelper;

import ads.InterstitialController;

import admodel.AdConfig;
import admodel.AdTiming;

public class InterstitialManager implements LifecycleObserver {
    public final Activity activity;
    public final AdTiming adTiming;
    public final ArrayList adConfigs;
    public final ArrayList interstitials = new ArrayList();
    public InterstitialController extraAd;
    public boolean isFirstDelay = true;
    public boolean adShown = false;
    public boolean timerRunning = false;
    public Handler handler;
    public DelayedTask timerRunnable;

    /**
     * extraApps must not be null, because size() is called on it unconditionally. A null adConfigs
     * just leaves interstitials empty.
     */
    public InterstitialManager(Activity activity, AdTiming adTiming, ArrayList adConfigs,ArrayList extraApps) {
        this.activity = activity;
        this.adTiming = adTiming;
        this.adConfigs = adConfigs;

        if (adConfigs != null) {
            for (int i = 0; i < this.adConfigs.size(); ++i) {
                AdConfig config = (AdConfig) this.adConfigs.get(i);
                // Each controller gets its list position, while the extra controller gets 10.
                this.interstitials.add(new InterstitialController(activity, config, i));
            }
        }
        // Only the first extraApps entry is used, and any others are ignored.
        if (extraApps.size() != 0) {
            extraAd = new InterstitialController(activity, (AdConfig) extraApps.get(0), 10);
        }
        // Because this observes ProcessLifecycleOwner, onStart and onPause follow the whole app
        // going to the foreground or background, not this one activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    public final void startAds() {
        // When offline, neither the loads nor the timer start.
        if (!AdsHelper.isNetworkAvailable(this.activity)) {
        } else {

            for (Object o : this.interstitials) {
                InterstitialController adsController = (InterstitialController) o;
                adsController.load(this);
            }
            if (extraAd != null){
                extraAd.load(this);
            }

            startTimer();
        }
    }

    public final void startTimer() {
        Log.e("jhdda","-------startTimer---------");
        // While a post is pending, further calls return here, so at most one runnable is queued.
        if (!this.timerRunning) {
            // Before AdsHelper.initialized is set this returns without touching the flags, so
            // firstDuration stays pending for a later call.
            if (!AdsHelper.initialized) {
            } else {
                long delay;
                // The first run after construction or a pause waits firstDuration, and later runs
                // wait adsDuration, both in milliseconds.
                if (this.isFirstDelay) {
                    // For example, with firstDuration 5000 and adsDuration 30000, the first wait
                    // is 5000 ms and later waits are 30000 ms until a pause resets this to 5000.
                    delay = this.adTiming.firstDuration;
                    this.isFirstDelay = false;
                } else {
                    delay = this.adTiming.adsDuration;
                }

                this.adShown = false;
                this.timerRunning = true;
                // Handler() binds to the calling thread's Looper, so startTimer must run on a
                // thread that has one, such as the main thread.
                this.handler = new Handler();
                this.timerRunnable = new DelayedTask(5, this);
                this.handler.postDelayed(this.timerRunnable, delay);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.e("jhdda","-------onstart--------");
        startTimer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Log.e("jhdda","-------onPause--------");
        Log.e("jhdda","-------stopTimer---------");

        // Resetting isFirstDelay makes the next start wait firstDuration again.
        if (this.timerRunning) {
            Handler handler = this.handler;
            if (handler != null) {
                // Only the runnable on the most recent handler is removed.
                handler.removeCallbacks(this.timerRunnable);
            }

            this.adShown = false;
            this.timerRunning = false;
            this.isFirstDelay = true;
        }
    }

    /** The shown interstitial is used up: reload the placements and start the next wait. */
    public final void onAdDismissed() {
        Log.e("jhdda","-------onAdDismissed--------");
        startAds();
    }
}
