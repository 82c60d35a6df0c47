package codec;

/** Marks an object that handles codec and display events for a player. */
public interface ErrorHandler {
}
