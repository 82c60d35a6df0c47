package selection;

/**
 * The tracks a player has selected from its track groups.
 */
public final class TrackSelections {
}
