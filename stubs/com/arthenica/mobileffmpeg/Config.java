// Stand-in for mobile-ffmpeg's Config (com.arthenica:mobile-ffmpeg), which is not served here: it
// only holds the callback the app registers (b).
package com.arthenica.mobileffmpeg;

public class Config {
    /** The callback registered for the executions. */
    public static ExecuteCallback b;
}
