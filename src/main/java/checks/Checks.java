/*
 * Static guards that throw NullPointerException with a message naming the value, plus an equality
 * test that accepts nulls.
 */
package checks;

/** Null and equality checks used where the code states its non-null expectations. */
public final class Checks {

    private Checks() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and a null and a non-null are not; otherwise the equals of the
        // first value decides.
        return first == null ? second == null : first.equals(second);
    }
}
