// Stand-in for an ironSource mediation SDK (com.ironsource.sdk:mediationsdk) internal, not served
// here: the events manager for interstitial, banner and native ad events.
package com.ironsource.mediationsdk.events;

public final class e_2 extends b_2 {
    private static final e_2 INSTANCE = new e_2();

    private e_2() {
    }

    public static b_2 d() {
        return INSTANCE;
    }
}
