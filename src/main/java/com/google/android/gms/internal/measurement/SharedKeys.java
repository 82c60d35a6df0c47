/*
 * a is a plain Object that matters only by identity, so lookups with it match by reference; u
 * returns its argument unchanged.
 */
package com.google.android.gms.internal.measurement;

/**
 * Shared keys: a is the creation-extras key under which a view model's key is passed; u is the
 * transcoder that hands a resource on unchanged.
 */
public final class SharedKeys {
    public static final Object a = new Object();
    public static final app.transcode.Transcoder u = resource -> resource;

    private SharedKeys() {
    }
}
