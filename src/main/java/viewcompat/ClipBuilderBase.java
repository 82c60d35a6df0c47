/*
 * Adapts ContentInfoCompat.Builder to ContentBuilder, so callers can fill in a payload without
 * naming the compat type.
 */
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** Builds the payload of a clip from the given source (ContentInfoCompat.SOURCE_*). */
public class ClipBuilderBase implements ContentBuilder {
    public final ContentInfoCompat.Builder builder;

    public ClipBuilderBase(ClipData clip, int source) {
        // clip and source go straight to the compat builder, which owns all state from here on.
        builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public final void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public final void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public final Object build() {
        // The value returned is a ContentInfoCompat typed as Object; InputCompat casts it back.
        return builder.build();
    }
}
