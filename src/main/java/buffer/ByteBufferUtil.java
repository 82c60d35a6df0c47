/*
 * Static helpers only. rewind resets the position and leaves the limit as it was.
 */
package buffer;

import java.nio.ByteBuffer;

/** Buffer helpers. */
public final class ByteBufferUtil {

    private ByteBufferUtil() {
    }

    /** Moves the buffer back to position 0 and returns it; null stays null. */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        buffer.position(0);
        return buffer;
    }
}
