// Stand-in for an internal Google Mobile Ads (play-services-ads) component that keeps whether
// the device is online; the SDK is not served here.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class yt {
    public final AtomicBoolean n = new AtomicBoolean(false);
}
