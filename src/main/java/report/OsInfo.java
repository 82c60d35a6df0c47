/*
 * An immutable crash-report record. All four fields are reference types and the constructor checks
 * nothing, so any of them can be null.
 */
package report;

/** The operating system in a crash report. */
public final class OsInfo {
    public final Integer platform;
    public final String version;
    public final String buildVersion;
    public final Boolean jailbroken;

    public OsInfo(Integer platform, String version, String buildVersion, Boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
