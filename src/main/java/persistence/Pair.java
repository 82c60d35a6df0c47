/*
 * A value-equal holder of two strings, usable as a hash key.
 */
package persistence;

/** Two strings compared by value. */
public final class Pair {
    public final String first;
    public final String second;

    public Pair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        // The class is final, so the instanceof check keeps equals symmetric; null never equals a
        // Pair.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) o;
        // Objects.equals lets either string be null, so two Pairs of (null, "a") are equal.
        return java.util.Objects.equals(first, other.first) && java.util.Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        // The hash is built from the same two fields as equals, so equal Pairs always hash alike.
        return java.util.Objects.hash(first, second);
    }
}
