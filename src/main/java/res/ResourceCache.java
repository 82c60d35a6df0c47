/*
 * A static holder for one TypedValue per thread. The ThreadLocal has no initial value, so get
 * returns null on each thread until that thread sets its own.
 */
package res;

import android.util.TypedValue;

public final class ResourceCache {
    /** One reusable TypedValue per thread for resource lookups. */
    public static final ThreadLocal<TypedValue> typedValues = new ThreadLocal<>();

    private ResourceCache() {
    }
}
