/*
 * Holds an encoder and a read timeout in public final fields that are set once at construction.
 * The class has no behaviour of its own.
 */
package backend;

import encoders.JsonEncoder;

/** Sends requests with the given encoder and read timeout. */
public final class TransportBackend {
    public final JsonEncoder encoder;
    public final int readTimeout;

    public TransportBackend(JsonEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}
