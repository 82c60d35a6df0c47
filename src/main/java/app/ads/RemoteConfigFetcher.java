/*
 * Fetches remote config values and activates them, but only when a network is present and ads have
 * not been initialised yet. fetchIfOnline stores the activity and makes that check.
 * fetchRemoteConfig then schedules a one-hour minimum fetch interval and chains three steps: token
 * fetch, config fetch, activation. Success and failure go to callback objects holding this
 * fetcher.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import app.zentatra.CallbackDispatcher;

import callbacks.ActionCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configsettings.FetchSettings;

import continuations.TaskStep;

import executors.ImmediateExecutor;

import fetching.ConfigMetadata;
import fetching.FetchHandler;

import fetchsteps.FetchContinuation;

import java.util.HashMap;

import platform.PlatformApp;

import remoteconfig.ActivationStep;
import remoteconfig.ClientCallable;
import remoteconfig.RemoteConfigClient;
import remoteconfig.RemoteConfigProvider;

public final class RemoteConfigFetcher {
    public Activity activity;
    public RemoteConfigClient remoteConfig;

    public final void fetchRemoteConfig() {
        PlatformApp platformApp = PlatformApp.getInstance();
        platformApp.checkNotDeleted();
        remoteConfig = ((RemoteConfigProvider) platformApp.componentRegistry.get(RemoteConfigProvider.class)).getDefault();
        // The settings task below runs on the client executor and is not waited on before the
        // fetch starts.
        FetchSettings builder = new FetchSettings(3);
        builder.minimumFetchInterval = 3600L;
        FetchSettings settings = new FetchSettings(builder);
        RemoteConfigClient config = remoteConfig;
        Tasks.call(config.executor, new ClientCallable(config, 0, settings));
        RemoteConfigClient activeConfig = remoteConfig;
        FetchHandler fetchHandler = activeConfig.fetchHandler;
        ConfigMetadata metadata = fetchHandler.metadataClient;
        // The interval for this fetch comes from stored metadata preferences, or the handler
        // default when none is stored.
        long minimumInterval = metadata.preferences.getLong("minimum_fetch_interval_in_seconds", FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL);
        // This works on a copy, so adding the fetch-type header leaves the handler's own header
        // map unchanged.
        HashMap headers = new HashMap(fetchHandler.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");

        Task fetchTask = fetchHandler.installations.fetchToken()
            .continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, minimumInterval, headers))
            .onSuccessTask(ImmediateExecutor.INSTANCE, new TaskStep(17));

        // Activation runs only if the whole fetch chain succeeded.
        Task activateTask = fetchTask.onSuccessTask(activeConfig.executor, new ActivationStep(activeConfig));

        // Add listeners
        activateTask
            .addOnSuccessListener(new CallbackDispatcher(1, this))
            .addOnFailureListener(this.activity, new ActionCallback(14, this));
    }

    public final void fetchIfOnline(Context context, Activity activity) {
        // Stored before the network check because fetchRemoteConfig registers its failure listener
        // on this activity.
        this.activity = activity;
        if (((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo() != null) {
            // Once AdsHelper.init has run, no further fetch is made.
            if (AdsHelper.initialized) {
                return;
            }
            fetchRemoteConfig();
        }
    }
}
