/*
 * Exposes a volatile quit flag, so a write from another thread is seen by the worker.
 */
package app.network;

/** A request queue's worker thread; it stops once quit is set and it is interrupted. */
public class NetworkWorker extends Thread {
    public volatile boolean quit;
}
