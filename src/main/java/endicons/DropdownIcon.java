/*
 * Toggles the dropdown of an exposed-dropdown field from its end icon and keeps the icon's
 * activated state in step with the popup.
 */
package endicons;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The dropdown end icon of an exposed-dropdown text field. popupDirty marks a toggle that has just
 * happened (popupShownTime), so a second touch right after it does not toggle again.
 */
public final class DropdownIcon {
    public final TextInputLayout layout;
    public final AutoCompleteTextView field;
    public long popupShownTime = Long.MAX_VALUE;
    public boolean popupDirty;

    public DropdownIcon(TextInputLayout layout, AutoCompleteTextView field) {
        this.layout = layout;
        this.field = field;
    }

    /** Opens the popup when closed and closes it when open; a dirty toggle only clears the mark. */
    public void togglePopup() {
        // A set popupDirty swallows exactly one toggle and then clears itself, so the next call
        // toggles normally.
        if (popupDirty) {
            popupDirty = false;
            return;
        }
        boolean open = !field.isPopupShowing();
        // The activation follows the state being switched to: it is on when the popup is about to
        // open and off when it closes.
        layout.setEndIconActivated(open);
        if (open) {
            field.requestFocus();
            field.showDropDown();
        } else {
            field.dismissDropDown();
        }
    }
}
