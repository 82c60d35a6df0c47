/*
 * Plain public fields with no logic; the colour values stay strings and are not parsed here.
 */
package admodel;

/**
 * One ad unit from the remote config's ads_data: its unit id, the provider (1 AdMob, 2 Facebook
 * Audience Network, 4 ironSource), the banner type and the optional native-ad colours.
 */
public class AdConfig {
    public String id;
    public int provider;
    public int type;
    public String bgColor;
    public String btnColor;
    public String btnTxtColor;
}
