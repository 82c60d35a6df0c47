/*
 * Callers may set the optional link URI and extras before calling build.
 */
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

/** Builds the content payload handed to a view's receive-content listener. */
public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    /** The payload, an androidx.core.view.ContentInfoCompat. */
    Object build();
}
