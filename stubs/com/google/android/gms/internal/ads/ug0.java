// Stand-in for an internal Google Mobile Ads (play-services-ads) component that is told of a
// failed load for a key; the SDK is not served here. It keeps the last failure per key.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;

public class ug0 {
    public final HashMap<String, AdError> failures = new HashMap<>();

    public static AdError E1(LoadAdError adError) {
        return new AdError(adError.getCode(), adError.getMessage(), adError.getDomain());
    }

    public void F1(AdError adError, String key) {
        failures.put(key, adError);
    }
}
