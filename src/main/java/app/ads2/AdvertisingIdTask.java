/*
 * Runnable that reads two values from the context through h_2 and hands each non-empty one to the
 * listener, under the keys "gaid" and "lat". Any exception while reading is swallowed. The
 * listener's b flag is then set to false whether reading succeeded, failed or was skipped because
 * the context was null.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.c.b_2;
import com.ironsource.environment.h_2;

public final class AdvertisingIdTask implements Runnable {
    public final Context context;
    public final b_2 listener;

    public AdvertisingIdTask(b_2 listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        b_2 listener = this.listener;
        try {
            Context context = this.context;
            if (context != null) {
                String advertisingId = h_2.C(context);
                if (!TextUtils.isEmpty(advertisingId)) {
                    this.listener.b("gaid", advertisingId);
                }
                String limitAdTracking = h_2.D(this.context);
                if (!TextUtils.isEmpty(limitAdTracking)) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so any
                    // other non-empty text is reported as false.
                    this.listener.b("lat", Boolean.parseBoolean(limitAdTracking));
                }
            }
        } catch (Exception ignored) {
        }
        // This is outside the try, so it also runs after a swallowed exception or a null context;
        // only an Error escaping the try would skip it.
        listener.b.set(false);
    }
}
