/*
 * Keeps its values in insertion order; get returns null for any key that was never put.
 */
package extras;

import java.util.LinkedHashMap;
import java.util.Map;

/** Values handed to a view-model factory, by key. */
public abstract class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }
}
