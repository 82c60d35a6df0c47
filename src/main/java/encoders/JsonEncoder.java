/*
 * Declares JSON output streamed to a Writer, which fails with an IOException or an
 * EncodingException.
 */
package encoders;

import java.io.IOException;
import java.io.Writer;

import encoding.EncodingException;

/** Writes an object as JSON text. */
public interface JsonEncoder {
    void encode(Object value, Writer writer) throws IOException, EncodingException;
}
