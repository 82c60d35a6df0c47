package app.ui.list;

import androidx.recyclerview.widget.e1_2;

import com.google.android.gms.internal.measurement.m4_2;

/**
 * Holder for type 0 gallery images. Its item view comes from binding.x().
 */
public final class ImageViewHolder extends e1_2 {
    public final m4_2 binding;

    public ImageViewHolder(m4_2 binding) {
        super(binding.x());
        this.binding = binding;
    }
}
