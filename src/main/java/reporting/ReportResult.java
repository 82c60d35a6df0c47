/*
 * An immutable pair of a report id and the file it came from; neither is checked for null.
 */
package reporting;

import java.io.File;

/** A crash report handed to the transport: its id and the file it was read from. */
public final class ReportResult {
    public final String reportId;
    public final File file;

    public ReportResult(String reportId, File file) {
        this.reportId = reportId;
        this.file = file;
    }
}
