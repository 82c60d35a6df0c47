/*
 * Wraps a double with value equality. Double.compare treats NaN as equal to NaN and 0.0 as
 * different from -0.0, and Double.hashCode follows the same bits, so equal values hash alike.
 */
package com.google.android.gms.internal.measurement;

/** A number value. */
public final class NumberValue implements ScriptValue {
    public final double value;

    public NumberValue(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NumberValue && Double.compare(((NumberValue) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
