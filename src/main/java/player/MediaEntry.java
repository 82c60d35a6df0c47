package player;

/**
 * One media item of a player's playlist.
 */
public final class MediaEntry {
}
