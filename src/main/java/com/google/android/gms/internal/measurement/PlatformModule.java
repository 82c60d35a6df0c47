/*
 * Describes the runtime platform as a name and an SDK level. a is created once at class load with
 * "android" and the device's Build.VERSION.SDK_INT.
 */
package com.google.android.gms.internal.measurement;

import android.os.Build;

/** The platform module offered to scripts: which platform and SDK level they run on. */
public final class PlatformModule implements ScriptValue {
    public static final PlatformModule a = new PlatformModule("android", Build.VERSION.SDK_INT);

    public final String platform;
    public final int sdkLevel;

    public PlatformModule(String platform, int sdkLevel) {
        this.platform = platform;
        this.sdkLevel = sdkLevel;
    }
}
