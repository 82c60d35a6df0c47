/*
 * Shows the layout's end icon only while its field has focus and holds text; updateIcon recomputes
 * this from scratch on each call.
 */
package endicons;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The "clear text" end icon of a text field: shown only while the focused field holds text.
 */
public final class ClearTextIcon {
    public final TextInputLayout layout;
    public EditText editText;

    public ClearTextIcon(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public void updateIcon() {
        // A layout without an EditText always gets a hidden icon; the field is read once, in the
        // constructor.
        layout.setEndIconVisible(editText != null && editText.hasFocus() && editText.getText() != null && editText.getText().length() > 0);
    }
}
