/*
 * Provides static helpers for joining strings and reading the clock. appendAndBuild changes the
 * builder it is given and returns that builder's whole content, not only the added part.
 */
package events;

/**
 * String building and wall-clock helpers shared by the app.
 */
public final class EventRegistry {
    private EventRegistry() {
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The wall clock in milliseconds. */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
