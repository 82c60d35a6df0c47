/*
 * Wraps a VideoItemHolder binding for type 0 VideoTemplateAdapter rows, using the binding's
 * primary CardView as the item view.
 */
package app.ui.list;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.bday.VideoItemHolder;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final VideoItemHolder binding;

    public VideoViewHolder(VideoItemHolder binding) {
        super((CardView) binding.primary);
        this.binding = binding;
    }
}
