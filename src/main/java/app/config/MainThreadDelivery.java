/*
 * An Executor that posts each command to its handler, so commands run later on that handler's
 * looper thread in posting order. execute does not use the queue field.
 */
package app.config;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.ui.ModelBinding;

/** Delivers a request queue's results by posting them to the given (main thread) handler. */
public final class MainThreadDelivery implements Executor {
    public final ModelBinding queue;
    public final Handler handler;

    public MainThreadDelivery(ModelBinding queue, Handler handler) {
        this.queue = queue;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
