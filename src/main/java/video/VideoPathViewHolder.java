/*
 * Wraps a VideoItemHolder binding so a RecyclerView can recycle the row. The binding stays
 * reachable for rebinding the row's child views.
 */
package video;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.bday.VideoItemHolder;

/** Holder for a saved video row. Its item view is the CardView root of the binding. */
public final class VideoPathViewHolder extends RecyclerView.ViewHolder {
    public final VideoItemHolder binding;

    public VideoPathViewHolder(VideoItemHolder binding) {
        // binding.primary must be a CardView, because the cast fails for any other view.
        super((CardView) binding.primary);
        this.binding = binding;
    }
}
