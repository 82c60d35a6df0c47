/*
 * Inflates the add form and resolves its back button, title, four text inputs, save button and ad
 * container once. Both the reminder screen and the countdown screen read the same field names from
 * it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.WelleTo.R;

/**
 * View binding of the add-reminder / add-countdown form (layout add_bday_layout).
 */
public final class AddBdayLayoutBinding {
    public final LinearLayout root;
    public final LinearLayout backButton;
    public final TextView titleText;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText birthdayInput;
    public final AppCompatEditText notifyDateInput;
    public final AppCompatEditText notifyTimeInput;
    public final AppCompatButton saveButton;
    public final LinearLayout adContainer;

    private AddBdayLayoutBinding(View root) {
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here.
        this.root = (LinearLayout) root;
        backButton = root.findViewById(R.id.ly_add_back);
        titleText = root.findViewById(R.id.tv_add_title);
        nameInput = root.findViewById(R.id.et_bday_name);
        birthdayInput = root.findViewById(R.id.et_bday_date);
        notifyDateInput = root.findViewById(R.id.et_notify_date);
        notifyTimeInput = root.findViewById(R.id.et_notify_time);
        saveButton = root.findViewById(R.id.btn_add_save);
        adContainer = root.findViewById(R.id.ly_add_ad);
    }

    public static AddBdayLayoutBinding inflate(LayoutInflater inflater) {
        // The view is inflated without a parent and left detached, so the caller attaches root
        // itself.
        return new AddBdayLayoutBinding(inflater.inflate(R.layout.add_bday_layout, null, false));
    }
}
