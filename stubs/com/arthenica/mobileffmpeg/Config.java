// Stand-in for mobile-ffmpeg's Config (com.arthenica:mobile-ffmpeg), which is not served here: it
// only holds the callback the app registers (b) and the return codes.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    /** The callback registered for the executions. */
    public static ExecuteCallback b;
}
