package com.google.android.gms.internal.measurement;

/**
 * Shared keys: a is the creation-extras key under which a view model's key is passed; u is the
 * transcoder that hands a resource on unchanged.
 */
public final class o0_2 {
    public static final Object a = new Object();
    public static final app.transcode.Transcoder u = resource -> resource;

    private o0_2() {
    }
}
