/*
 * Static checks that return their argument when it passes, so a call can wrap an expression
 * inline.
 */
package com.google.android.gms.internal.measurement;

/** State and argument checks. */
public final class StateChecks {

    private StateChecks() {
    }

    /** Returns value, or throws IllegalStateException when it is null. */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }

    /** Returns value, or throws IllegalArgumentException when it is null or empty. */
    public static String checkNotEmpty(String value) {
        // The null test comes first, so isEmpty is never called on null; "" and null both fail,
        // but " " passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
