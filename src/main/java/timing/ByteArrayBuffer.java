/*
 * Starts with position 0 and limit at the array's length. All fields stay public and mutable.
 */
package timing;

/** Bytes with a read position and a limit. */
public final class ByteArrayBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public ByteArrayBuffer(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }
}
