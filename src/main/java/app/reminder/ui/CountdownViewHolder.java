/*
 * Holds one countdown row: it keeps the adapter and the row's view binding, uses the binding's
 * root as the item view, and gives the delete button a listener built from this holder, 2 and the
 * adapter.
 */
package app.reminder.ui;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.DeleteOrDoneClickListener;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.CountdownItemBinding;

public final class CountdownViewHolder extends RecyclerView.ViewHolder {
    public final ReminderAdapter adapter;
    public final CountdownItemBinding views;

    public CountdownViewHolder(ReminderAdapter adapter, CountdownItemBinding views) {
        super((LinearLayoutCompat) views.root);
        this.adapter = adapter;
        this.views = views;
        ((LinearLayoutCompat) views.deleteButton).setOnClickListener(new DeleteOrDoneClickListener(this, 2, adapter));
    }
}
