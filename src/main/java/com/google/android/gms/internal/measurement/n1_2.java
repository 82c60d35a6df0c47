package com.google.android.gms.internal.measurement;

import android.os.Build;

/** The platform module offered to scripts: which platform and SDK level they run on. */
public final class n1_2 implements n_2 {
    public static final n1_2 a = new n1_2("android", Build.VERSION.SDK_INT);

    public final String platform;
    public final int sdkLevel;

    public n1_2(String platform, int sdkLevel) {
        this.platform = platform;
        this.sdkLevel = sdkLevel;
    }
}
