/*
 * A single process-wide flag that is true from class load. isEnabled reads it atomically, and
 * since the field is public any code can change it with set.
 */
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicBoolean;

/** The feature flags of stored values; isEnabled() reads them. */
public final class StoredValueFlags {
    public static final AtomicBoolean FLAGS_ENABLED = new AtomicBoolean(true);

    private StoredValueFlags() {
    }

    public static boolean isEnabled() {
        return FLAGS_ENABLED.get();
    }
}
