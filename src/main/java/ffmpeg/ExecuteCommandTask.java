/*
 * FFmpeg.execute runs in doInBackground, and its return code reaches onPostExecute, which
 * AsyncTask calls on the main thread. The same executionId goes to both, so the callback can tell
 * which run ended.
 */
package ffmpeg;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;

/** Runs one ffmpeg command off the main thread and tells the callback its return code. */
public final class ExecuteCommandTask extends AsyncTask<Void, Void, Integer> {
    public final long executionId;
    public final String[] arguments;
    public final ExecuteCallback callback;

    public ExecuteCommandTask(long executionId, String[] arguments, ExecuteCallback callback) {
        this.executionId = executionId;
        this.arguments = arguments;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        return FFmpeg.execute(executionId, arguments);
    }

    @Override
    protected void onPostExecute(Integer returnCode) {
        // A null callback is allowed: the command still runs and its code is dropped.
        if (callback != null) {
            callback.apply(executionId, returnCode);
        }
    }
}
