/*
 * Holds the thumbnail and selection-mark image views for one sticker row, looked up once by id
 * when the row view is created.
 */
package app.ui.stickers;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;

public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView markImage;
    public final ImageView thumbnail;

    public StickerViewHolder(View view) {
        super(view);
        this.thumbnail =  view.findViewById(R.id.imageview);
        this.markImage =  view.findViewById(R.id.img_emmark);

    }
}
