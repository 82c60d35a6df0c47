/*
 * Checked exception thrown by CodecInfo.isSupported when a format has no MIME type.
 */
package codec;

/** A codec could not be asked about its capabilities. */
public class CodecQueryException extends Exception {
    public CodecQueryException(String message) {
        super(message);
    }
}
