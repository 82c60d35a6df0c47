/*
 * Wraps an InputConnection so content committed by the keyboard is first handed to the dispatcher
 * and reaches the wrapped connection only when the dispatcher returns false.
 */
package app.zentatra;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import input.ContentInfoApi25;
import libraryversion.CallbackHolder;

public final class ContentCommitWrapper extends InputConnectionWrapper {
    public final CallbackDispatcher listener;

    public ContentCommitWrapper(InputConnection inputConnection, CallbackDispatcher callbackDispatcher) {
        super(inputConnection, false);
        this.listener = callbackDispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        CallbackHolder callbackHolder;
        // On API levels below 25, or when no content info arrives, a null holder is passed to the
        // dispatcher instead of a wrapped one.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            callbackHolder = new CallbackHolder(11, new ContentInfoApi25(inputContentInfo));
        } else {
            callbackHolder = null;
        }
        if (this.listener.commitInputContent(callbackHolder, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
