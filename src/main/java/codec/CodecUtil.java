/*
 * Holds one shared compiled pattern; the class cannot be instantiated.
 */
package codec;

import java.util.regex.Pattern;

public final class CodecUtil {
    /** A codec profile string: an optional non-digit prefix followed by the profile number. */
    public static final Pattern PATTERN = Pattern.compile("^\\D?(\\d+)$");

    private CodecUtil() {
    }
}
