/*
 * A Runnable that takes the callbackTarget of its NetworkCallbackAdapter target and reports the
 * connected flag to it as a ConnectivityListener. The flag is captured at construction, so the
 * task can be posted to another thread and still deliver the state seen when it was created.
 */
package com.bumptech.glide.manager;

import app.bday.NetworkCallbackAdapter;

/** Kind 0: tells the connectivity listener behind a network callback whether a network is up. */
public final class ConnectivityChangeTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean connected;

    public ConnectivityChangeTask(int kind, Object target, boolean connected) {
        this.kind = kind;
        this.target = target;
        this.connected = connected;
    }

    @Override
    public void run() {
        Object listener = ((NetworkCallbackAdapter) target).callbackTarget;
        ((ConnectivityMonitor.ConnectivityListener) listener).onConnectivityChanged(connected);
    }
}
