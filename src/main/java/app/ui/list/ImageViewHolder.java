package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.m4_2;

/**
 * Holder for type 0 gallery images. Its item view comes from binding.x().
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final m4_2 binding;

    public ImageViewHolder(m4_2 binding) {
        super(binding.x());
        this.binding = binding;
    }
}
