// Stand-in for Google Mobile Ads (play-services-ads) MediaContent, which is not served here.
package com.google.android.gms.ads;

public interface MediaContent {
}
