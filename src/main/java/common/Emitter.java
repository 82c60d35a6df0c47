/*
 * Wraps a mutable hash set of event kinds; contains boxes the int and checks membership.
 */
package common;

import java.util.HashSet;
import java.util.Set;

/** The set of event kinds sent during one iteration. */
public final class Emitter {
    public final Set<Integer> events = new HashSet<>();

    public boolean contains(int event) {
        return events.contains(event);
    }
}
