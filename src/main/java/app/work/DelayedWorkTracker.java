/*
 * Bundles a GreedyScheduler, a CallbackHolder and a pending map for one tracker, with a class-wide
 * TAG. A plain HashMap is not synchronized, so callers on different threads must guard it
 * themselves.
 */
package app.work;

import java.util.HashMap;

import libraryversion.CallbackHolder;
import lookup.StringLookup;

public final class DelayedWorkTracker
{
    public static final String TAG;
    public final CallbackHolder callback;
    public final GreedyScheduler dbHelper;
    /**
     * A raw HashMap: keys and values are untyped, so every read needs a cast.
     */
    public final HashMap pending;

    /**
     * Resolved once when the class loads, so every instance shares the same tag.
     */
    static
    {
        TAG = StringLookup.tag("DelayedWorkTracker");
    }

    /**
     * Starts with an empty pending map; both arguments are kept as given.
     */
    public DelayedWorkTracker(GreedyScheduler dbHelper, CallbackHolder callback)
    {
        this.dbHelper = dbHelper;
        this.callback = callback;
        pending = new HashMap();
    }
}
