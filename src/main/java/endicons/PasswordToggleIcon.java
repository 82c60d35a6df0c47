/*
 * Activates the end icon whenever the field's transformation is not a password mask, meaning the
 * text is visible.
 */
package endicons;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The show/hide end icon of a password field: active while the password is shown.
 */
public final class PasswordToggleIcon {
    public final TextInputLayout layout;
    public EditText textField;

    public PasswordToggleIcon(TextInputLayout layout) {
        this.layout = layout;
        this.textField = layout.getEditText();
    }

    public void updateIcon() {
        layout.setEndIconActivated(textField != null && !(textField.getTransformationMethod() instanceof PasswordTransformationMethod));
        // The drawable state is refreshed so the new activation shows; a layout with no EditText
        // always stays inactive.
        layout.refreshEndIconDrawableState();
    }
}
