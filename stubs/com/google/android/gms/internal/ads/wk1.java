// Stand-in for an internal Google Mobile Ads (play-services-ads) component named with a service
// binding; the SDK is not served here.
package com.google.android.gms.internal.ads;

public final class wk1 {
    public final String name;

    public wk1(String name) {
        this.name = name;
    }
}
