/*
 * The list is raw, so its element type is not enforced.
 */
package work;

import java.util.List;

/** Told which of the tracked work IDs no constraint blocks any more. */
public interface WorkConstraintsListener {
    void onWorkAllowed(List workSpecIds);
}
