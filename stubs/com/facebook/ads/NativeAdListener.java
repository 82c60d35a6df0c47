// Stand-in for Facebook Audience Network (audience-network-sdk) NativeAdListener, which is not served here.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
