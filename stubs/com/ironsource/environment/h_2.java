// Stand-in for an ironSource mediation SDK (com.ironsource.sdk:mediationsdk) internal, not served
// here: device status. Without Google Play services there is no advertising id and no
// limit-ad-tracking value, so both read as empty.
package com.ironsource.environment;

import android.content.Context;

public final class h_2 {
    private h_2() {
    }

    public static String C(Context context) {
        return "";
    }

    public static String D(Context context) {
        return "";
    }
}
