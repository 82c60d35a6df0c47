/*
 * Defines the hook through which a finished output buffer is handed back.
 */
package decoder;

/** Takes back an output buffer once its owner is done with it. */
public interface ValueCallback {
    void recycle(OutputBuffer outputBuffer);
}
