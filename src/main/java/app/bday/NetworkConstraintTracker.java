/*
 * Tracks the active network as a NetworkState value. getState builds a fresh snapshot from
 * ConnectivityManager on each call. startTracking and stopTracking register and unregister one
 * shared default-network callback, which is handed this tracker. Unregistering matches the
 * callback by instance, so both calls must use this same field.
 */
package app.bday;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.core.net.ConnectivityManagerCompat;

import lookup.StringLookup;
import taskexecutor.TaskExecutor;

/** Tracks the active network through a default-network callback. */
public final class NetworkConstraintTracker extends ConstraintTracker {
    public static final String TAG = StringLookup.tag("NetworkStateTracker");
    public final ConnectivityManager connectivityManager;
    public final NetworkCallbackAdapter callback = new NetworkCallbackAdapter(0, this);

    public NetworkConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        // Looked up after super returns, because that is when appContext is set.
        this.connectivityManager = (ConnectivityManager) this.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Object getState() {
        return getNetworkState();
    }

    @Override
    public void startTracking() {
        StringLookup.get().debug(TAG, "Registering network callback");
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    @Override
    public void stopTracking() {
        StringLookup.get().debug(TAG, "Unregistering network callback");
        connectivityManager.unregisterNetworkCallback(callback);
    }

    public NetworkState getNetworkState() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // connected comes from NetworkInfo and validated from the active network's capabilities;
        // either may be false while the other is true.
        boolean connected = info != null && info.isConnected();
        boolean validated = false;
        Network network = connectivityManager.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        boolean metered = ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager);
        // With no active network info, notRoaming is false, just as connected is.
        boolean notRoaming = info != null && !info.isRoaming();
        return new NetworkState(connected, validated, metered, notRoaming);
    }
}
