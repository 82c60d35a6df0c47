/*
 * A Callable for the remote config's executor that does its work by side effect and always returns
 * null.
 */
package remoteconfig;

import java.util.concurrent.Callable;

import configsettings.FetchSettings;

/**
 * Work run on the remote config's executor, chosen by kind. Kind 0: apply the given settings.
 */
public final class ClientCallable implements Callable<Void> {
    public final RemoteConfigClient client;
    public final int kind;
    public final FetchSettings settings;

    public ClientCallable(RemoteConfigClient client, int kind, FetchSettings settings) {
        this.client = client;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Kind 0 writes settings.minimumFetchInterval through setConfigSettings, so settings must
        // be non-null for it; any other kind returns null and does nothing.
        if (kind == 0) {
            client.setConfigSettings(settings.minimumFetchInterval);
        }
        return null;
    }
}
