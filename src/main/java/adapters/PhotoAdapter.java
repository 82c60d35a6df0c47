/*
 * Lists the user's saved items in one of two layouts, chosen once by type: item_saved_photo rows
 * for image paths and item_saved_song rows for BdaySongsModel entries. setItems swaps the whole
 * list and redraws it. Every row reports back through the one ItemSelectListener with its position
 * and a path, either the image path itself or the song's stored path. A single holder class looks
 * up the child views of both layouts.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.WelleTo.model.songs.BdaySongsModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.ui.stickers.StickerClickListener;
import listener.ItemSelectListener;

/**
 * The user's saved creations. Type 0: saved images (paths); a tap previews the image and "more"
 * goes to the listener. Type 1: saved songs (BdaySongsModel); a tap goes to the listener.
 */
public final class PhotoAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ItemSelectListener listener;
    /**
     * 0 means images and any other value means songs; it is final, so one adapter never mixes
     * both.
     */
    public final int type;
    public ArrayList paths = new ArrayList();

    public PhotoAdapter(Context context, ItemSelectListener listener, int type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    /**
     * The given list is kept as is, so later changes to it show only after another notify.
     */
    public void setItems(ArrayList items) {
        paths = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return paths == null ? 0 : paths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows type rather than viewType, so all rows of one adapter share one
        // layout.
        int layout = type == 0 ? R.layout.item_saved_photo : R.layout.item_saved_song;
        return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
        if (type == 0) {
            final String path = (String) paths.get(position);
            Glide.with(context).load(path).placeholder(R.drawable.placeholder_image).into(photoHolder.previewImage);
            // Enabled on every bind, so a recycled holder never keeps a preview disabled for an
            // earlier row.
            photoHolder.previewImage.setEnabled(true);
            photoHolder.previewImage.setOnClickListener(new StickerClickListener(this, position, photoHolder, 4));
            // The lambda captures position and path at bind time; "more" reports the image path,
            // while a tap on the preview goes to StickerClickListener kind 4 with this adapter and
            // holder.
            photoHolder.more.setOnClickListener(view -> listener.onItemSelected(position, path));
        } else {
            final BdaySongsModel song = (BdaySongsModel) paths.get(position);
            photoHolder.name.setText(song.getBdaySongName());
            // For songs the whole row is the tap target, and the listener receives the song's
            // path, not its name.
            photoHolder.itemView.setOnClickListener(view -> listener.onItemSelected(position, song.getBdaySongPath()));
        }
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView previewImage;
        public final View more;
        public final TextView name;

        public PhotoViewHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.img_saved_photo);
            more = view.findViewById(R.id.btn_photo_more);
            name = view.findViewById(R.id.tv_saved_song);
        }
    }
}
