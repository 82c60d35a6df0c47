package album;

import android.view.View;

import androidx.activity.result.c_2;
import androidx.recyclerview.widget.RecyclerView;

/** Holder for one photo of an album; the binding's c is its thumbnail. */
public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final c_2 binding;

    public MediaViewHolder(c_2 binding) {
        super((View) binding.b);
        this.binding = binding;
    }
}
