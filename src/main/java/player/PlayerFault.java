package player;

/**
 * A playback error reported to the player's listeners.
 */
public final class PlayerFault extends Exception {
}
