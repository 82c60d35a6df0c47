/*
 * One-method contract in which failure is reported by the return value.
 */
package app.codec;

import java.io.File;

/** Writes data of one class to a file; false when the write failed. */
public interface DataEncoder {
    boolean encode(Object data, File file);
}
