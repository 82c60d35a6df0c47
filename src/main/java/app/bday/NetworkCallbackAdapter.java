/*
 * Routes ConnectivityManager network callbacks to a target whose type depends on the int given to
 * the constructor. Mode 0 recomputes a network tracker's state on loss or capability change,
 * through setState, which only notifies on a real change. Mode 1 posts a connectivity task to the
 * main thread on availability and loss. Mode 2 stores or clears the latest capabilities under a
 * class-wide lock. Mode 3 calls set(true) on its target's n on availability. Events a mode does
 * not handle fall through to the base NetworkCallback.
 */
package app.bday;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.bumptech.glide.manager.ConnectivityChangeTask;
import com.google.android.gms.internal.ads.yt;
import com.google.android.gms.internal.ads.z7_2;

import util.HandlerUtil;

import lookup.StringLookup;

// The int selects which kind of target the callback forwards network events to
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {

    /**
     * Values 0 to 3 are handled. callbackTarget must be of the type the mode casts to, or the
     * first handled event throws ClassCastException.
     */
    public final int networkType;
    public final Object callbackTarget;

    public NetworkCallbackAdapter(int networkType, Object callbackTarget) {
        this.networkType = networkType;
        this.callbackTarget = callbackTarget;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (networkType) {
            // Mode 0 ignores availability; its state is refreshed from onLost and
            // onCapabilitiesChanged.
            case 0:
                super.onAvailable(network);
                return;
            case 1:
                // The boolean is true here and false in onLost. Posting moves the work from the
                // callback thread to the main thread.
                ConnectivityChangeTask runnable = new ConnectivityChangeTask(0, this, true);
                HandlerUtil.getMainHandler().post(runnable);
                return;
            case 2:
                super.onAvailable(network);
                return;
            case 3:
                ((yt) callbackTarget).n.set(true);
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (networkType) {
            case 0:
                StringLookup.get().debug(NetworkConstraintTracker.TAG, "Network connection lost");
                NetworkConstraintTracker constraintTracker = (NetworkConstraintTracker) callbackTarget;
                // Recomputes the whole network state rather than just marking it disconnected.
                constraintTracker.setState(constraintTracker.getNetworkState());
                return;
            case 1:
                ConnectivityChangeTask runnable = new ConnectivityChangeTask(0, this, false);
                HandlerUtil.getMainHandler().post(runnable);
                return;
            case 2:
                // Locking on the class serializes this write with the one in
                // onCapabilitiesChanged.
                synchronized (z7_2.class) {
                    ((z7_2) callbackTarget).b = null;
                }
                return;
            // The default branch covers mode 3 and any higher value, whereas onAvailable handles
            // only mode 3 and passes higher values to super.
            default:
                ((yt) callbackTarget).n.set(false);
                return;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (networkType) {
            case 0:
                StringLookup.get().debug(NetworkConstraintTracker.TAG, String.format("Network capabilities changed: %s", networkCapabilities));
                NetworkConstraintTracker constraintTracker = (NetworkConstraintTracker) callbackTarget;
                constraintTracker.setState(constraintTracker.getNetworkState());
                return;
            case 1:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
            case 2:
                synchronized (z7_2.class) {
                    ((z7_2) callbackTarget).b = networkCapabilities;
                }
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }
}
