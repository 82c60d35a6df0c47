// Stand-in for Facebook Audience Network (audience-network-sdk) NativeAdBase, which is not served here.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    boolean destroyed;

    @Override
    public void destroy() {
        destroyed = true;
    }
}
