/*
 * Lists the templates of one list and then one extra load-more row, so the item count is always
 * one more than the list size. Row types tell templates from that last row, while the viewType
 * field says which list this is and picks both the holder class and the AppState flag that hides
 * the progress view. items is the ArrayList the owning fragment fills, so new pages show up once
 * the adapter is notified. Binding loads each thumbnail with Glide and gives the row a
 * StickerClickListener.
 */
package app.template.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.SharedHolder;
import androidx.recyclerview.widget.RecyclerView;

import app.state.AppState;
import app.ui.stickers.StickerClickListener;

import com.WelleTo.R;
import com.WelleTo.model.bdayWsh.Master;
import com.bumptech.glide.Glide;

import config.AppConfig;

import java.util.ArrayList;

/**
 * A wish-template list: one row per template (a Master), its thumbnail loaded from the remote
 * config's thumbnail address, then a load-more row whose progress view shows while the list may
 * still grow. viewType 0 is the first list (TemplateViewHolder, a tap opens the editor and an
 * interstitial), 1 the second (TemplateItemViewHolder, the editor only).
 */
public final class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row types; these differ from the viewType field, which names the list.
     */
    private static final int ROW_TEMPLATE = 0;
    private static final int ROW_LOAD_MORE = 1;

    public final int viewType;
    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * This is the ArrayList the owning fragment passes in and appends pages to.
     */
    public ArrayList items;

    public TemplateAdapter(Activity activity, ArrayList items, int viewType) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        // Adds 1 for the load-more row, which is always last: 20 templates give 21 rows, and an
        // empty list still shows that row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 20 items, positions 0 to 19 are templates and position 20 is the load-more row.
        return position < items.size() ? ROW_TEMPLATE : ROW_LOAD_MORE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int rowType) {
        if (rowType == ROW_LOAD_MORE) {
            return new LoadMoreHolder(SharedHolder.inflateLoadMore(inflater, (RecyclerView) parent));
        }
        SharedHolder binding = SharedHolder.inflateTemplateItem(inflater, (RecyclerView) parent);
        // The list, not rowType, picks the holder class, and onBindViewHolder must cast to the
        // same class.
        return viewType == 0 ? new TemplateViewHolder(binding) : new TemplateItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadMoreHolder) {
            // Each list has its own flag; once it is set, the progress view is hidden because no
            // further page is requested.
            boolean exhausted = viewType == 0 ? AppState.imageListExhausted : AppState.templateListExhausted;
            ((View) ((LoadMoreHolder) holder).binding.c).setVisibility(exhausted ? View.GONE : View.VISIBLE);
            return;
        }
        // This cast must match the class onCreateViewHolder chose for this viewType.
        SharedHolder binding = viewType == 0 ? ((TemplateViewHolder) holder).binding : ((TemplateItemViewHolder) holder).binding;
        ImageView thumb = (ImageView) binding.c;
        // The address is AppConfig.thumbUrl followed by the template's thumb; the placeholder
        // colour shows until the image arrives.
        Glide.with(activity)
                .load(AppConfig.thumbUrl + ((Master) items.get(position)).getThumb())
                .placeholder(R.color.templates_thumb_placeholder)
                .into(thumb);
        // The listener gets this adapter, the bound position and the holder; the last argument is
        // 2 for the first list and 3 for the second.
        thumb.setOnClickListener(new StickerClickListener(this, position, holder, viewType == 0 ? 2 : 3));
    }

    /** The load-more row; binding is its SharedHolder (kind 19: root in b and d, progress view in c). */
    static final class LoadMoreHolder extends RecyclerView.ViewHolder {
        final SharedHolder binding;

        LoadMoreHolder(SharedHolder binding) {
            // The root held in b becomes the row's itemView.
            super((View) binding.b);
            this.binding = binding;
        }
    }
}
