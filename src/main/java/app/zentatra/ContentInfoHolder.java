/*
 * Exposes committed content's URI, description, optional link URI and framework object, plus
 * requestPermission for gaining read access to that content.
 */
package app.zentatra;

import android.content.ClipDescription;
import android.net.Uri;

/** Content an input method commits: its URI, description, optional link and read permission. */
public interface ContentInfoHolder {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    /** The framework InputContentInfo, where there is one. */
    Object getInputContentInfo();

    void requestPermission();
}
