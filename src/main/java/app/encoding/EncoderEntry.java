/*
 * Pairs a data class with the DataEncoder for it; both fields are final and set once by the
 * constructor.
 */
package app.encoding;

import app.codec.DataEncoder;

/** An encoder registered for one data class. */
public final class EncoderEntry {
    public final Class dataClass;
    public final DataEncoder encoder;

    public EncoderEntry(Class dataClass, DataEncoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
