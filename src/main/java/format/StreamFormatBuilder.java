/*
 * Its mutable fields are read by the StreamFormat constructor; the copying constructor lets an
 * existing format be changed into a new one.
 */
package format;

/** Builds a StreamFormat; starts empty or as a copy of one. */
public final class StreamFormatBuilder {
    public String mimeType;
    public long offsetUs = Long.MAX_VALUE;

    public StreamFormatBuilder() {
    }

    public StreamFormatBuilder(StreamFormat format) {
        this.mimeType = format.mimeType;
        this.offsetUs = format.offsetUs;
    }
}
