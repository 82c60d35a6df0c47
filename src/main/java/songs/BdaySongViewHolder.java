/*
 * Wraps a view binding for a RecyclerView row. The binding's root becomes the holder's item view,
 * and the binding itself is kept for filling in the row.
 */
package songs;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.BindingOrQuery;

/**
 * Birthday-song thumbnail row (view_bday_songs_item); views.c is the thumbnail.
 */
public final class BdaySongViewHolder extends RecyclerView.ViewHolder {
    public final BindingOrQuery views;

    public BdaySongViewHolder(BindingOrQuery views) {
        super(views.getRoot());
        this.views = views;
    }
}
