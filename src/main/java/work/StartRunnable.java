/*
 * Marks, through a ThreadLocal held by the binding, the thread on which it runs.
 */
package work;

import app.bday.VideoItemHolder;

/** Kind 0: marks the executor's thread as the worker thread of the holder. */
public final class StartRunnable implements Runnable {
    public final int kind;
    public final VideoItemHolder holder;

    public StartRunnable(int kind, VideoItemHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Whatever kind holds, sets the holder's ThreadLocal to TRUE for the calling thread only, and
     * leaves other threads' values as they were.
     */
    @Override
    public void run() {
        ((ThreadLocal<Boolean>) holder.quaternary).set(Boolean.TRUE);
    }
}
