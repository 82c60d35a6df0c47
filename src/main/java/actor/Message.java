/*
 * Carries one actor message; failure is volatile so other threads see it once it is set.
 */
package actor;

/** One message for an actor; failure is set when it could not be delivered. */
public final class Message {
    public final Object value;
    public volatile Throwable failure;

    public Message(Object value) {
        this.value = value;
    }
}
