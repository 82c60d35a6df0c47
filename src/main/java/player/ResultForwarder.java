/*
 * Wraps one Emitter, fixed at construction, to be passed to ResultTarget.onForwarded.
 */
package player;

import common.Emitter;

/** Carries the events of one finished iteration to a listener. */
public final class ResultForwarder {
    public final Emitter emitter;

    public ResultForwarder(Emitter emitter) {
        this.emitter = emitter;
    }
}
