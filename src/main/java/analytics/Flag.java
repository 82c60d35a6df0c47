/*
 * Holds the single flag that AnalyticsService.Config.isEnabled can test.
 */
package analytics;

/** Feature flags of the analytics service. */
public enum Flag {
    ARRAY_VALUES
}
