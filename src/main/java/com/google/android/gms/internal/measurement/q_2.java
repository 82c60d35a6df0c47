package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.List;

/** A call of the function held by the variable name, with its arguments. */
public final class q_2 implements n_2 {
    public final String name;
    public final List<n_2> args;

    public q_2(String name, n_2... args) {
        this.name = name;
        this.args = Arrays.asList(args);
    }
}
