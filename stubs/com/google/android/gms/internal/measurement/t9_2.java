// Stand-in for a Google Analytics measurement (play-services-measurement) internal, not served
// here: the memoizing holder of a flag group; b supplies the one v9_2 instance.
package com.google.android.gms.internal.measurement;

public final class t9_2 {
    public static final t9_2 b = new t9_2();

    private w9_2 flags;

    public synchronized w9_2 zza() {
        if (flags == null) {
            flags = new v9_2();
        }
        return flags;
    }
}
