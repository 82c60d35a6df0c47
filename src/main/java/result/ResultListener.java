/*
 * A single-method callback that carries an int code and a message string.
 */
package result;

/** Told when an operation fails, with its code and message. */
public interface ResultListener {
    void onFailed(int code, String message);
}
