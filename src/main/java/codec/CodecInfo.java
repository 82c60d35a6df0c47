/*
 * Matches a track's sample MIME type against the fixed set of type names given at construction.
 */
package codec;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import player.TrackFormat;

/** A decoder by name and the MIME types it handles. */
public final class CodecInfo {
    public final String name;
    public final Set<String> mimeTypes;

    public CodecInfo(String name, String... mimeTypes) {
        this.name = name;
        // Duplicates collapse in the set, and with no types given every query returns false.
        this.mimeTypes = new HashSet<>(Arrays.asList(mimeTypes));
    }

    /** Whether this codec decodes the format; a format without a MIME type cannot be asked about. */
    public boolean isSupported(TrackFormat format) throws CodecQueryException {
        if (format.sampleMimeType == null) {
            throw new CodecQueryException("No MIME type for format");
        }
        // An exact, case-sensitive match.
        return mimeTypes.contains(format.sampleMimeType);
    }
}
