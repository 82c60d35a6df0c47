/*
 * A RecyclerView row holder built from a SevenViewBinding. Its constructor attaches a
 * DeleteOrDoneClickListener, made from this holder, the value 2 and the adapter, to views.c.
 */
package reminders;

import android.view.View;

import androidx.appcompat.widget.SevenViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.reminder.ui.ReminderAdapter;

/**
 * Reminder row (view_reminder_item); its delete button removes the row.
 */
public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    public final ReminderAdapter adapter;
    public final SevenViewBinding views;

    public ReminderViewHolder(ReminderAdapter adapter, SevenViewBinding views) {
        // views.b becomes the holder's item view, so it must be a View or construction fails with
        // a ClassCastException.
        super((View) views.b);
        this.adapter = adapter;
        this.views = views;
        ((View) views.c).setOnClickListener(new androidx.appcompat.widget.DeleteOrDoneClickListener(this, 2, adapter));
    }
}
