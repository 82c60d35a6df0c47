package player;

/**
 * A player's position, as reported on a discontinuity.
 */
public final class PlayerPosition {
}
