/*
 * Holds one value with a getter and no setter or constructor, so only deserialization fills it.
 */
package com.WelleTo.model.cusomAds;

/**
 * The app's own ad, read with Gson from the custom-ads address; typeData is the link it opens.
 */
public class CustomAdsModel {
    private String typeData;

    public String getTypeData() {
        return typeData;
    }
}
