package com.google.android.gms.internal.measurement;

/** A parsed statement of a script, holding the value it stands for. */
public final class c4_2 {
    public final n_2 value;

    public c4_2(n_2 value) {
        this.value = value;
    }
}
