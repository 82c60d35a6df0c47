/*
 * Reads the device's SDK level once, when the class is first loaded.
 */
package timing;

import android.os.Build;

/** The platform the player runs on. */
public final class PlatformInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
