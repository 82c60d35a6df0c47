package reminders;

import android.view.View;

import androidx.appcompat.widget.b4_2;
import androidx.recyclerview.widget.RecyclerView;

import app.reminder.ui.ReminderAdapter;

/**
 * Reminder row (view_reminder_item); its delete button removes the row.
 */
public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    public final ReminderAdapter adapter;
    public final b4_2 views;

    public ReminderViewHolder(ReminderAdapter adapter, b4_2 views) {
        super((View) views.b);
        this.adapter = adapter;
        this.views = views;
        ((View) views.c).setOnClickListener(new androidx.appcompat.widget.c_2(this, 2, adapter));
    }
}
