/*
 * A mutable per-source record: uid is fixed at construction, periodIds starts empty and
 * indexOffset stays 0 until it is set.
 */
package playlist;

import java.util.ArrayList;
import java.util.List;

/** One source of a playlist: its uid, active period ids and the index of its first window. */
public final class SourceHolder {
    public final Object uid;
    public final List periodIds = new ArrayList();
    public int indexOffset;

    public SourceHolder(Object uid) {
        this.uid = uid;
    }
}
