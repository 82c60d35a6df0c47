/*
 * Holds one fixed single-element list; calling add or set on it throws
 * UnsupportedOperationException.
 */
package app.config;

import com.google.android.gms.internal.measurement.v9_2;

import java.util.Collections;
import java.util.List;

/** The measurement flag definitions known to the app. */
public final class FlagRegistry {
    public static final List flags = Collections.singletonList(v9_2.b);

    private FlagRegistry() {
    }
}
