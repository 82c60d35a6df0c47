package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.BindingOrQuery;

/**
 * Holder for type 0 gallery images. Its item view comes from binding.getRoot().
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final BindingOrQuery binding;

    public ImageViewHolder(BindingOrQuery binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
