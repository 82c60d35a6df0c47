package tracks;

/**
 * The track groups a player offers for its current media.
 */
public final class TrackGroups {
}
