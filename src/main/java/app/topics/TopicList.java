/*
 * Wraps a list of topics and compares it without regard to order. Two lists are equal when they
 * have the same size and the same set of distinct elements. hashCode is taken from that same set.
 */
package app.topics;

import checks.Checks;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class TopicList {
    /**
     * The caller's list is stored as given, so later changes to it show up in this object.
     */
    public final List topics;

    public TopicList(List topics) {
        Checks.checkParameterNotNull(topics, "topics");
        this.topics = topics;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopicList)) {
            return false;
        }
        TopicList other = (TopicList) o;
        // Because the size is checked before the sets, [a,a,b] equals [a,b,b], since both have
        // size 3 and the set {a,b}. But [a,b] does not equal [a,a,b].
        if (this.topics.size() != other.topics.size()) {
            return false;
        }
        // Order-insensitive comparison
        return Checks.areEqual(new HashSet<>((Collection) this.topics), new HashSet<>((Collection) other.topics));
    }

    @Override
    public final int hashCode() {
        // Order-insensitive, like equals
        return new HashSet<>((Collection) this.topics).hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "Topics=" + this.topics;
    }
}
