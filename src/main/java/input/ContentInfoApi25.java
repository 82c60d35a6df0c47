/*
 * Adapts the framework InputContentInfo to ContentInfoHolder by passing every call straight to the
 * wrapped object. The three-argument constructor builds that object first. getInputContentInfo
 * returns the wrapped instance itself, typed as Object. Constructing either form needs API 25 or
 * later.
 */
package input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

import app.zentatra.ContentInfoHolder;

/** Committed content backed by the framework InputContentInfo (API 25 and up). */
public final class ContentInfoApi25 implements ContentInfoHolder {
    public final InputContentInfo info;

    public ContentInfoApi25(InputContentInfo info) {
        this.info = info;
    }

    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this(new InputContentInfo(contentUri, description, linkUri));
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public Object getInputContentInfo() {
        return info;
    }

    @Override
    public void requestPermission() {
        info.requestPermission();
    }
}
