// Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica:mobile-ffmpeg), which is not served here: no
// native ffmpeg is bundled, so execute runs the host's (Debian's) `ffmpeg` with -nostdin in front of
// the given arguments and stdin closed, logs its output line by line (as mobile-ffmpeg does), blocks
// until it ends and returns its exit code (1 when it cannot be started).
package com.arthenica.mobileffmpeg;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {
    public static int execute(long executionId, String[] arguments) {
        // This stub starts an ffmpeg program found on the host, unlike mobile-ffmpeg, which runs
        // its bundled native library in-process; a failure to start gives 1.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin"));
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line = out.readLine(); line != null; line = out.readLine()) {
                    Log.d("mobile-ffmpeg", line);
                }
            }
            return process.waitFor();
        } catch (Exception e) {
            Log.w("mobile-ffmpeg", "execution " + executionId + " failed: " + e);
            return 1;
        }
    }
}
