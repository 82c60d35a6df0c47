package com.google.android.gms.internal.measurement;

/** A number value. */
public final class g_2 implements n_2 {
    public final double value;

    public g_2(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && Double.compare(((g_2) other).value, value) == 0;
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
