/*
 * An immutable wrapper around a single name string.
 */
package transport;

/** The name of the format events are encoded in. */
public final class EventEncoding {
    public final String name;

    public EventEncoding(String name) {
        this.name = name;
    }
}
