/*
 * builderOf("Got ", 3, " items") returns a builder holding "Got 3 items", ready for more append
 * calls.
 */
package app.text;

/**
 * Starts a message of the form prefix + number + suffix, to be continued with append().
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder builderOf(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
