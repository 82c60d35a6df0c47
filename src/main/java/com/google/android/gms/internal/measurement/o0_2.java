package com.google.android.gms.internal.measurement;

/** Shared keys: a is the creation-extras key under which a view model's key is passed. */
public final class o0_2 {
    public static final Object a = new Object();

    private o0_2() {
    }
}
