// Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica:mobile-ffmpeg), which is not served here: no
// native ffmpeg is bundled, so every execution is refused with return code 1 and a log line.
package com.arthenica.mobileffmpeg;

import android.util.Log;

public class FFmpeg {
    public static int execute(long executionId, String[] arguments) {
        Log.w("mobile-ffmpeg", "ffmpeg is not available in this build; execution " + executionId + " refused");
        return 1;
    }
}
