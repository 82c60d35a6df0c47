package player;

/**
 * Playback settings a player reports to its listeners.
 */
public final class PlayerSettings {
}
