/*
 * Handles a message with what 0 by calling syncAndFlush and reports it handled; other messages
 * return false, so the Handler's own handleMessage still runs.
 */
package engine;

import android.os.Handler;
import android.os.Message;

import app.bday.VideoItemHolder;

/** Kind 2: a message with what 0 flushes the holder's current item. */
public final class HandlerCallback implements Handler.Callback {
    public final int kind;
    public final VideoItemHolder holder;

    public HandlerCallback(int kind, VideoItemHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 0) {
            holder.syncAndFlush();
            return true;
        }
        return false;
    }
}
