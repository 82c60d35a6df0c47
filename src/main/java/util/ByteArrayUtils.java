/*
 * Two static helpers: a null-tolerant equality test and clamping of a long into a range.
 */
package util;

/** Equality and range helpers. */
public final class ByteArrayUtils {

    private ByteArrayUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; a null and a non-null are not.
        return first == null ? second == null : first.equals(second);
    }

    public static long constrain(long value, long min, long max) {
        // For example, constrain(15, 0, 10) gives 10; when min is above max the result is always
        // min.
        return Math.max(min, Math.min(value, max));
    }
}
