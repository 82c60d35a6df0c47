/*
 * The constructor copies every entry of the given extras into this object's own map, and a null
 * source gives empty extras.
 */
package extras;

/** Creation extras that start as a copy of others and can be added to. */
public final class MutableExtras extends CreationExtras {

    public MutableExtras(CreationExtras initial) {
        if (initial != null) {
            map.putAll(initial.map);
        }
    }
}
