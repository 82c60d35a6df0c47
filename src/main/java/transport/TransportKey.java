/*
 * Serves as a value key naming a backend, its extra bytes and a delivery priority. equals and
 * hashCode both read extras by content, so two keys built from separate arrays holding the same
 * bytes compare equal and hash alike.
 */
package transport;

import java.util.Arrays;
import java.util.Objects;

import delivery.DeliveryPriority;

/** Identifies where and how events are sent: backend name, extras and priority. */
public final class TransportKey {
    public final String backendName;
    public final byte[] extras;
    public final DeliveryPriority priority;

    public TransportKey(String backendName, byte[] extras, DeliveryPriority priority) {
        this.backendName = backendName;
        // The array is stored as given, so writing to it after the key is placed in a hash map
        // changes its hash code.
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransportKey)) {
            return false;
        }
        TransportKey key = (TransportKey) other;
        return Objects.equals(backendName, key.backendName) && Arrays.equals(extras, key.extras) && priority == key.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, Arrays.hashCode(extras), priority);
    }
}
