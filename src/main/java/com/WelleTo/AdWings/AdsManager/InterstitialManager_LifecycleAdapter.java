package com.WelleTo.AdWings.AdsManager;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class InterstitialManager_LifecycleAdapter implements GeneratedAdapter {
    public final InterstitialManager interstitialManager;

    public InterstitialManager_LifecycleAdapter(InterstitialManager interstitialManager) {
        this.interstitialManager = interstitialManager;
    }

    /**
     * ON_START goes to onStart and ON_PAUSE goes to onPause. Calls with onAny set and all other
     * events do nothing. With a logger present, each call runs only if logger.approveCall returns true for
     * that method's name.
     */
    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                interstitialManager.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                interstitialManager.onPause();
            }
        }
    }
}
