/*
 * Groups static helpers for image loading: null checks, a default edge treatment, and image type
 * detection. The list overload asks the header parsers in order and stops at the first one that
 * recognises the data. The stream overload passes the work to ImageHeaderParserUtils along with
 * the byte array pool.
 */
package com.bumptech.glide;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** Argument checks and image-type detection over a list of header parsers. */
public class LoadChecks {

    /** Reads the image type with one parser. */
    public interface TypeReader {
        ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
    }

    /** The default treatment of a shape's edges: a plain straight edge. */
    public static Object createDefaultEdge() {
        return new treatment.ShapeDelegate();
    }

    /** Returns value, or throws NullPointerException when it is null. */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }

    /** The first type other than UNKNOWN that a parser reports, else UNKNOWN. */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, TypeReader reader) throws IOException {
        // A null list is treated like an empty one: no parser runs and UNKNOWN is returned.
        if (parsers != null) {
            for (ImageHeaderParser parser : parsers) {
                ImageHeaderParser.ImageType type = reader.getType(parser);
                // Order matters: with parsers [A, B] where A reports PNG, B is never asked.
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /** The image type of a stream; UNKNOWN for a null stream. */
    public static ImageHeaderParser.ImageType getType(ArrayPool byteArrayPool, InputStream stream, List<ImageHeaderParser> parsers) throws IOException {
        // A null stream returns before the parsers or the pool are touched.
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return ImageHeaderParserUtils.getType(parsers, stream, byteArrayPool);
    }
}
