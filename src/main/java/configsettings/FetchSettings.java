/*
 * Serves as both builder and built settings. The int constructor starts a builder at
 * FetchHandler's default interval. The copy constructor takes that builder's current interval and
 * always sets kind 0.
 */
package configsettings;

import fetching.FetchHandler;

/**
 * Remote config settings and their builder: the minimum time between two fetches from the
 * server, in seconds.
 */
public final class FetchSettings {
    public final int kind;
    public long minimumFetchInterval;

    /** A builder starting from the default interval. */
    public FetchSettings(int kind) {
        this.kind = kind;
        this.minimumFetchInterval = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;
    }

    /** The settings built from a builder. */
    public FetchSettings(FetchSettings builder) {
        this.kind = 0;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }
}
