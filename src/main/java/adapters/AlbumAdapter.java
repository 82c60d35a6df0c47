/*
 * Binds a list of AlbumModel objects to item_album rows in a RecyclerView. The albums list is
 * public and raw-typed: callers fill or replace it and then call refresh, which redraws every row.
 * Each bind sets the album name and its media count and loads the cover path with Glide. It also
 * attaches an ItemClickListener of kind 1 that carries the row's position.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.WelleTo.model.bdayWsh.AlbumModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.ui.list.ItemClickListener;

/** The photo picker's albums: cover, name and photo count; a tap opens the album's photos. */
public final class AlbumAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Starts empty; set to null it shows no rows instead of failing, because getItemCount returns
     * 0.
     */
    public ArrayList albums = new ArrayList();

    public AlbumAdapter(Context context) {
        this.context = context;
    }

    /** Shows the current albums list again. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return albums == null ? 0 : albums.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumViewHolder albumHolder = (AlbumViewHolder) holder;
        // Elements are cast to AlbumModel, so the list must hold only albums.
        AlbumModel album = (AlbumModel) albums.get(position);
        albumHolder.name.setText(album.getName());
        // The count is turned into text because setText with an int would be read as a string
        // resource id.
        albumHolder.count.setText(String.valueOf(album.getMediaCnt()));
        // The placeholder shows until the cover loads; centerCrop scales the image to fill the
        // view and crops the excess.
        Glide.with(context).load(album.getCoverPath()).placeholder(R.drawable.placeholder_image).centerCrop().into(albumHolder.cover);
        // The listener captures the position at bind time, so it reports that position until the
        // row is bound again.
        albumHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView name;
        public final TextView count;

        public AlbumViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.img_album_cover);
            name = view.findViewById(R.id.tv_album_name);
            count = view.findViewById(R.id.tv_album_count);
        }
    }
}
