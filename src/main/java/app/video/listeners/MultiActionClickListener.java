/*
 * Handles taps for several unrelated owners, with the action code choosing both the behaviour and
 * the target's type. Code 0 aborts a template download on the preview screen, 1 goes back from the
 * creations screen and 2 clears a text field. Code 3 toggles a dropdown popup, and any other code
 * switches a field between masked and plain text. Each branch casts the target without checking,
 * so it must be the type its code expects.
 */
package app.video.listeners;

import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.WelleTo.ui.bvm.VideoPreviewActivity;
import com.WelleTo.ui.myCollection.MyCreationActivity;

import downloads.DownloadQueue;
import endicons.ClearTextIcon;
import endicons.DropdownIcon;
import endicons.PasswordToggleIcon;

import java.io.File;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        boolean masked;
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                VideoPreviewActivity videoPreviewActivity = (VideoPreviewActivity) target;
                // progressDialog is dereferenced directly, so the preview activity must have
                // created it before this listener can fire.
                if (videoPreviewActivity.progressDialog.isShowing()) {
                    videoPreviewActivity.progressDialog.dismiss();
                }
                DownloadQueue queue = videoPreviewActivity.downloadQueue;
                // The queue is null until a download has been queued; downloadId is the id
                // VideoPreviewClickListener stored when it added the request.
                if (queue != null) {
                    queue.cancel(videoPreviewActivity.downloadId);
                }
                // Remove the partly downloaded template folder
                String absolutePath = (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M ? new File(videoPreviewActivity.getFilesDir(), videoPreviewActivity.template.getTitle()) : new File(videoPreviewActivity.getDataDir(), videoPreviewActivity.template.getTitle())).getAbsolutePath();
                // VideoPreviewClickListener treats an existing template folder as already
                // downloaded and opens the editor with it, so leaving it here would pass a partial
                // template on.
                VideoPreviewActivity.deleteRecursive(new File(absolutePath));
                return;
            case 1:
                MyCreationActivity myCreationActivity = (MyCreationActivity) target;
                myCreationActivity.onBackPressed();
                return;
            case 2:
                ClearTextIcon clearIcon = (ClearTextIcon) target;
                EditText editText = clearIcon.editText;
                // With no attached EditText nothing is cleared and the icon is left as it is.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearIcon.updateIcon();
                    return;
                }
                return;
            case 3:
                ((DropdownIcon) target).togglePopup();
                return;
            default:
                PasswordToggleIcon toggleIcon = (PasswordToggleIcon) target;
                TextView textView = toggleIcon.textField;
                if (textView != null) {
                    // getSelectionEnd returns -1 when there is no cursor; any other position is
                    // set again after the switch so the caret keeps its place.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView field = toggleIcon.textField;
                    // masked is true only when the field exists and currently uses a
                    // PasswordTransformationMethod; a null method counts as plain text.
                    if (field == null || !(field.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        masked = false;
                    } else {
                        masked = true;
                    }
                    if (masked) {
                        toggleIcon.textField.setTransformationMethod(null);
                    } else {
                        toggleIcon.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleIcon.textField.setSelection(selectionEnd);
                    }
                    toggleIcon.updateIcon();
                    return;
                }
                return;
        }
    }
}
