package app.reminder.ui;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.rs;

public final class CountdownViewHolder extends RecyclerView.ViewHolder {
    public final ReminderAdapter adapter;
    public final rs views;

    public CountdownViewHolder(ReminderAdapter adapter, rs views) {
        // The root view and the clickable view must both be LinearLayoutCompat, or the casts
        // throw. The listener gets this holder and the adapter.
        super((LinearLayoutCompat) views.a);
        this.adapter = adapter;
        this.views = views;
        ((LinearLayoutCompat) views.b).setOnClickListener(new c_2(this, 2, adapter));
    }
}
