/*
 * Records the Uri where a download's file is written.
 */
package download;

import android.net.Uri;

/** A download and the file it is written to. */
public class DownloadTask {
    public Uri destination;
}
