// Stand-in for an ironSource mediation SDK (com.ironsource.sdk:mediationsdk) internal, not served
// here: supplies the base parameters sent with an ad unit event.
package com.ironsource.mediationsdk.adunit.b;

import java.util.Map;

public interface c_2 {
    Map<String, Object> a(b_2 event);
}
