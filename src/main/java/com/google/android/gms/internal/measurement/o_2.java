package com.google.android.gms.internal.measurement;

/** A name; evaluated, it is the value of the variable of that name. */
public final class o_2 implements n_2 {
    public final String name;

    public o_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
