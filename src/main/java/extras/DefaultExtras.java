/*
 * The private constructor makes EMPTY the only instance, shared by every caller that needs extras
 * without values.
 */
package extras;

/** Creation extras with no values. */
public final class DefaultExtras extends CreationExtras {
    public static final CreationExtras EMPTY = new DefaultExtras();

    private DefaultExtras() {
    }
}
