/*
 * Two callbacks: one receives a ResultForwarder, the other an EditorState snapshot.
 */
package player;

/** A listener the event set hands each finished iteration and each new editor state to. */
public interface ResultTarget {
    void onForwarded(ResultForwarder forwarder);

    void onStateChanged(EditorState state);
}
