/*
 * Lets each header parser read the same buffer from its start. The parser reads and moves the
 * position, and the finally block puts it back at 0 even when the parser throws, so the next
 * parser is not left mid-buffer.
 */
package bitmap;

import com.bumptech.glide.LoadChecks;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

import buffer.ByteBufferUtil;

/** Reads the image type from a buffer, rewinding it after each parser. */
public final class BufferHeaderReader implements LoadChecks.TypeReader {
    public final int kind;
    public final ByteBuffer buffer;

    public BufferHeaderReader(int kind, ByteBuffer buffer) {
        this.kind = kind;
        this.buffer = buffer;
    }

    @Override
    public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType(buffer);
        } finally {
            ByteBufferUtil.rewind(buffer);
        }
    }
}
