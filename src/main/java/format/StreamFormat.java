/*
 * Copies the builder's values at construction, so later changes to the builder leave this format
 * unchanged.
 */
package format;

/** The format of a track: MIME type and the offset added to sample times. */
public final class StreamFormat {
    public final String mimeType;
    public final long offsetUs;

    public StreamFormat(StreamFormatBuilder builder) {
        this.mimeType = builder.mimeType;
        this.offsetUs = builder.offsetUs;
    }
}
