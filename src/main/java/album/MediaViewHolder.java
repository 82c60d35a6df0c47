/*
 * Keeps the SharedHolder binding of one album photo row; the binding's b field, cast to View,
 * becomes the row's item view.
 */
package album;

import android.view.View;

import androidx.activity.result.SharedHolder;
import androidx.recyclerview.widget.RecyclerView;

/** Holder for one photo of an album; the binding's c is its thumbnail. */
public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final SharedHolder binding;

    public MediaViewHolder(SharedHolder binding) {
        super((View) binding.b);
        this.binding = binding;
    }
}
