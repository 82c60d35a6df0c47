package player;

/**
 * A change of the player's timeline.
 */
public final class PlayerUpdate {
}
