/*
 * Immutable; the constructor accepts any int as the weight.
 */
package res;

/** One font of a family: its weight (100..900) and whether it is italic. */
public final class FontEntry {
    public final int weight;
    public final boolean italic;

    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
