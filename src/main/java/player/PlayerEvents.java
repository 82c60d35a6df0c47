package player;

/**
 * The set of player events that happened together.
 */
public final class PlayerEvents {
}
