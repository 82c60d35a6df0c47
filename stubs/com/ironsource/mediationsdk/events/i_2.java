// Stand-in for an ironSource mediation SDK (com.ironsource.sdk:mediationsdk) internal, not served
// here: the events manager for rewarded video and offerwall events.
package com.ironsource.mediationsdk.events;

public final class i_2 extends b_2 {
    private static final i_2 INSTANCE = new i_2();

    private i_2() {
    }

    public static b_2 d() {
        return INSTANCE;
    }
}
