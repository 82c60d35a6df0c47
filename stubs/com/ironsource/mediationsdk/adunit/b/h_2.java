// Stand-in for an ironSource mediation SDK (com.ironsource.sdk:mediationsdk) internal, not served
// here: the reporter of one ad unit's auction events, sending through its d_2.
package com.ironsource.mediationsdk.adunit.b;

public final class h_2 {
    public final d_2 reporter;

    public h_2(d_2 reporter) {
        this.reporter = reporter;
    }
}
