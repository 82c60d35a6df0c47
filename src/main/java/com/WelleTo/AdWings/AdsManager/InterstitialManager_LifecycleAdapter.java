package com.WelleTo.AdWings.AdsManager;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

public class InterstitialManager_LifecycleAdapter implements GeneratedAdapter {
    public final InterstitialManager interstitialManager;

    public InterstitialManager_LifecycleAdapter(InterstitialManager interstitialManager) {
        this.interstitialManager = interstitialManager;
    }

    /**
     * ON_START goes to onStart and ON_PAUSE goes to onPause. Calls with onAny set and all other
     * events do nothing. With a logger present, each call runs only if logger.a returns true for
     * that method's name.
     */
    @Override
    public final void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.a("onStart")) {
                interstitialManager.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.a("onPause")) {
                interstitialManager.onPause();
            }
        }
    }
}
