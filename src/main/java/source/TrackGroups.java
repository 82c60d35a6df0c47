/*
 * Keeps the given array as it is and caches its length. Passing no groups gives length 0.
 */
package source;

/** The track groups of a period. */
public final class TrackGroups {
    public final Object[] groups;
    public final int length;

    public TrackGroups(Object... groups) {
        this.groups = groups;
        this.length = groups.length;
    }
}
