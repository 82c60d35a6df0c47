package options;

import com.bumptech.glide.c_2;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.n_2;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

/** Reads the image type from a rewound file descriptor. */
public final class FileDescriptorTypeReader implements c_2.TypeReader {
    public final n_2 rewinder;
    public final ArrayPool byteArrayPool;

    public FileDescriptorTypeReader(n_2 rewinder, ArrayPool byteArrayPool) {
        this.rewinder = rewinder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream stream = null;
        try {
            stream = new RecyclableBufferedInputStream(
                    new FileInputStream(rewinder.c().getFileDescriptor()), byteArrayPool);
            return parser.getType(stream);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                    // the type is already read
                }
            }
            rewinder.c();
        }
    }
}
