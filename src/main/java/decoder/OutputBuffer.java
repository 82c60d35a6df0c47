/*
 * Carries a decoder's output flags and payload until the buffer is recycled through ValueCallback.
 */
package decoder;

/** A decoder output buffer: its flags and the data it holds, cleared when it is given back. */
public class OutputBuffer {
    public int flags;
    public Object data;
}
