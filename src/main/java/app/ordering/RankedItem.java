/*
 * Pairs a value with its rank, kept in an Info built by the constructor; toString prints the rank
 * and then the value, so rank 3 with value x prints "3: x".
 */
package app.ordering;

/** An item kept in rank order; lower ranks come first. */
public final class RankedItem {
    public final Info info;
    public final Object value;

    public RankedItem(int rank, Object value) {
        this.info = new Info(rank);
        this.value = value;
    }

    @Override
    public String toString() {
        return info.rank + ": " + value;
    }

    /** The ordering data of an item. */
    public static final class Info {
        public final int rank;

        public Info(int rank) {
            this.rank = rank;
        }
    }
}
