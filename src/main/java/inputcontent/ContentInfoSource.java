/*
 * Declares the same five methods that ContentInfoApi25 implements for ContentInfoHolder, and keeps
 * the framework object typed as Object for callers.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content committed by a keyboard: its description, content URI, link URI, the framework
 * object behind it (null when there is none) and the permission request.
 */
public interface ContentInfoSource {
    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();

    Object getInputContentInfo();

    void requestPermission();
}
