/*
 * Rewinds the descriptor, wraps it in a pooled buffered stream and asks the parser for the type.
 * The finally block closes that stream and rewinds again, so the descriptor is back at its start
 * for the next reader even when the parser throws.
 */
package options;

import com.bumptech.glide.LoadChecks;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.SourceRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

/** Reads the image type from a rewound file descriptor. */
public final class FileDescriptorTypeReader implements LoadChecks.TypeReader {
    public final SourceRewinder rewinder;
    public final ArrayPool byteArrayPool;

    public FileDescriptorTypeReader(SourceRewinder rewinder, ArrayPool byteArrayPool) {
        this.rewinder = rewinder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
        // The stream stays null until it is built, so the finally block can tell whether there is
        // one to close.
        RecyclableBufferedInputStream stream = null;
        try {
            stream = new RecyclableBufferedInputStream(
                    new FileInputStream(rewinder.rewindDescriptor().getFileDescriptor()), byteArrayPool);
            return parser.getType(stream);
        } finally {
            if (stream != null) {
                // A failure to close is swallowed, so it cannot replace the parsed type or the
                // parser's own exception.
                try {
                    stream.close();
                } catch (IOException ignored) {
                    // the type is already read
                }
            }
            rewinder.rewindDescriptor();
        }
    }
}
