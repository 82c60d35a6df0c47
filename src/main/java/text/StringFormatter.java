/*
 * Static helpers for joining strings and starting StringBuilders. It also provides flush, which
 * flushes an object only when it is Flushable and rethrows any IOException as an unchecked
 * exception.
 */
package text;

import java.io.Flushable;
import java.io.IOException;
import java.io.UncheckedIOException;

/** String-building helpers. */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String concat(String first, String second) {
        // String concatenation turns a null argument into the text "null"; for example,
        // concat(null, "x") gives "nullx".
        return first + second;
    }

    public static String append(String first, String second) {
        return concat(first, second);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderWith(String start, String next) {
        return new StringBuilder(start).append(next);
    }

    /** Flushes target when it is Flushable. */
    public static void flush(Object target) {
        if (target instanceof Flushable) {
            try {
                ((Flushable) target).flush();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
