/*
 * An InputStream over a ByteBuffer whose reads advance the buffer's own position, so the buffer
 * and the stream share one read point. Mark and reset save and restore that position.
 */
package buffer;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Reads the remaining bytes of a buffer, with mark and reset. */
public final class ByteBufferStream extends InputStream {
    private final ByteBuffer buffer;
    private int markPos = -1;

    public ByteBufferStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public int read() {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        return buffer.get() & 0xFF;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Returns -1 only when nothing remains, and a request for more than remains is cut short.
        // Example: with 10 bytes left and a length of 16, it copies 10 bytes and returns 10.
        int count = Math.min(length, buffer.remaining());
        buffer.get(target, offset, count);
        return count;
    }

    @Override
    public long skip(long count) {
        int skipped = (int) Math.min(count, buffer.remaining());
        buffer.position(buffer.position() + skipped);
        return skipped;
    }

    @Override
    public synchronized void mark(int readLimit) {
        // The read limit is ignored, so the mark stays valid however far reading goes.
        markPos = buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws java.io.IOException {
        // Until mark has been called there is no position to return to.
        if (markPos == -1) {
            throw new java.io.IOException("Cannot reset to unset mark position");
        }
        buffer.position(markPos);
    }
}
