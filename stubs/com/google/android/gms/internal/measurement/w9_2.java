// Stand-in for a Google Analytics measurement (play-services-measurement) internal, not served
// here: the accessor of a group of measurement flags.
package com.google.android.gms.internal.measurement;

public interface w9_2 {
}
