/*
 * Fills a RecyclerView with sticker thumbnails loaded from the app's assets through Glide, and
 * shows a mark image on each sticker flagged as selected. replaceStickers swaps the contents of
 * the one backing list and redraws every row. Each bind attaches a type 0 StickerClickListener to
 * the thumbnail. That listener flips the sticker's flag and its mark, then adds or removes the
 * sticker's svg name in TemplateEditActivity.emptyItems.
 */
package app.ui.stickers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.WelleTo.model.sticker.StickerData;
import com.WelleTo.ui.bdayWish.TemplateEditActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public final class StickerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final StickerCallBack activity;
    /**
     * The adapter owns this one list instance and never replaces it. replaceStickers copies into
     * it, and click listeners read StickerData items from it by index.
     */
    public final ArrayList stickers = new ArrayList();


    public StickerAdapter(Context context, TemplateEditActivity  activity) {
        this.context = context;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        return stickers != null && stickers.size() > 0 ? stickers.size() : 0;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final StickerViewHolder stickerViewHolder = (StickerViewHolder) viewHolder;
        stickerViewHolder.setIsRecyclable(true);

        Context context = this.context;
        RequestManager requestManager = Glide.with(context);
        ArrayList stickers = this.stickers ;
        Uri thumbUri = Uri.parse("file:///android_asset/" + ((StickerData) stickers.get(position)).getName_thumb());
        requestManager.getClass();
        RequestBuilder request = requestManager.as(Drawable.class);
        RequestBuilder uriRequest = request.load(thumbUri);
        // Center-crops the image to the view and keeps both the source and the decoded result in
        // Glide's disk cache.
        RequestBuilder cachedRequest = (RequestBuilder) ((RequestBuilder) uriRequest.centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL);
        Resources resources = context.getResources();
        // The same placeholder drawable is shown while the image loads and again if loading fails.
        Resources.Theme theme = context.getTheme();
        ((RequestBuilder) ((RequestBuilder) cachedRequest.placeholder(ResourcesCompat.getDrawable(resources, R.drawable.placeholder_image, theme)))
                .error(ResourcesCompat.getDrawable(context.getResources(), R.drawable.placeholder_image, context.getTheme())))
                .into(stickerViewHolder.thumbnail);


        // Both branches set the visibility, so a recycled holder does not keep the mark of the
        // sticker it showed before. INVISIBLE keeps the mark's layout space.
        if (((StickerData) stickers.get(position)).isSelcted()) {
        stickerViewHolder.markImage.setVisibility(View.VISIBLE);
        } else {
        stickerViewHolder.markImage.setVisibility(View.INVISIBLE);
        }
        // A new listener per bind captures position; it goes stale if the list changes without a rebind.
        stickerViewHolder.thumbnail.setOnClickListener(new StickerClickListener(this, position,stickerViewHolder,0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the list itself.
        return new StickerViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_sticker, recyclerView, false));
    }

    public void replaceStickers(ArrayList newStickers) {
        try {
            ArrayList stickers = this.stickers ;
            // Clearing and then adding keeps the list instance that listeners read from. A null
            // newStickers makes addAll throw inside the try; the exception is printed and the list
            // is left empty.
            stickers.clear();
            stickers.addAll(newStickers);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a failure, so the rows always redraw from whatever the list now holds.
        notifyDataSetChanged();
    }
}
