// Stand-in for Facebook Audience Network (audience-network-sdk) Ad, which is not served here.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
