// Stand-in for an ironSource mediation SDK (com.ironsource.sdk:mediationsdk) internal, not served
// here: the pair of event ids of one ad unit event, one per origin; -1 means not reported.
package com.ironsource.mediationsdk.adunit.b;

public final class f_2 {
    private final int mediationId;
    private final int providerId;

    public f_2(int mediationId, int providerId) {
        this.mediationId = mediationId;
        this.providerId = providerId;
    }

    public int a(d_2.b_2 origin) {
        return origin == d_2.b_2.MEDIATION ? mediationId : providerId;
    }
}
