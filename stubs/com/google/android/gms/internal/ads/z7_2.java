// Stand-in for an internal Google Mobile Ads (play-services-ads) component that caches the
// current network capabilities; the SDK is not served here.
package com.google.android.gms.internal.ads;

import android.net.NetworkCapabilities;

public final class z7_2 {
    public NetworkCapabilities b;
}
