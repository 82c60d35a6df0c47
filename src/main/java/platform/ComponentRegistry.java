/*
 * A thread-safe map from a class to the single object registered for it.
 */
package platform;

import java.util.HashMap;
import java.util.Map;

/** The app-wide components, one per type. */
public final class ComponentRegistry {
    private final Map<Class<?>, Object> components = new HashMap<>();

    /**
     * A second put for the same type replaces the first.
     */
    public synchronized void put(Class<?> type, Object component) {
        components.put(type, component);
    }

    public synchronized Object get(Class<?> type) {
        // Returns null when nothing was registered for the type; callers cast the result.
        return components.get(type);
    }
}
