/*
 * An immutable holder of a single MIME type string, which is not checked and may be null.
 */
package player;

/** The format of one media track, by MIME type. */
public final class TrackFormat {
    public final String sampleMimeType;

    public TrackFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
