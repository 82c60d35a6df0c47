/*
 * Single-method callback that an actor's consume loop calls for each message.
 */
package actor;

/** Handles the messages of an actor, one at a time. */
public interface MessageConsumer {
    void consume(Message message);
}
