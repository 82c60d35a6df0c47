package songs;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.m4_2;

/**
 * Birthday-song thumbnail row (view_bday_songs_item); views.c is the thumbnail.
 */
public final class BdaySongViewHolder extends RecyclerView.ViewHolder {
    public final m4_2 views;

    public BdaySongViewHolder(m4_2 views) {
        super(views.x());
        this.views = views;
    }
}
