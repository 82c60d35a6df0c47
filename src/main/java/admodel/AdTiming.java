/*
 * Plain public fields with no defaults beyond Java's, so an absent duration reads as 0 and an
 * absent flag as false.
 */
package admodel;

/**
 * The ad settings from the remote config's ads_data: the ironSource app key, the interstitial
 * pacing (first wait and later waits, in milliseconds) and whether interstitials are shown on
 * forward navigation.
 */
public class AdTiming {
    public String version;
    public String adKey;
    public String ironsourceAppId;
    public int adsDuration;
    public int firstDuration;
    public boolean showForwardInterstitial;
}
