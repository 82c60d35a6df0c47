/*
 * Adds nothing to the base class; callers decide when to use it.
 */
package viewcompat;

import android.content.ClipData;

/** The builder used from API 31; the compat payload serves there as well. */
public final class ClipBuilderApi31 extends ClipBuilderBase {
    public ClipBuilderApi31(ClipData clip, int source) {
        super(clip, source);
    }
}
