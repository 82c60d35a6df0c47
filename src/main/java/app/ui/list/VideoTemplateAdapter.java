/*
 * Shows video thumbnails in a RecyclerView, each set to a 1080:1920 portrait frame through a
 * ConstraintSet and loaded with Glide. In type 0 each item is a VideoModel whose thumbnail URL
 * loads at low priority, and a tap goes to ItemClickListener type 0. In type 1 each item is a path
 * string that loads center-cropped at high priority, and the image and the secondary layout each
 * get their own VideoPathClickListener. The items list starts empty in both modes, and the click
 * listeners read it through the public fields.
 */
package app.ui.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.WelleTo.model.video.VideoModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;

import app.bday.VideoItemHolder;

import java.util.ArrayList;

import listener.ItemSelectListener;

import template.TemplateCallback;

import video.VideoPathClickListener;
import video.VideoPathViewHolder;

/**
 * type 0 holds VideoModel items and binds VideoViewHolder. type 1 holds String paths and binds
 * VideoPathViewHolder. onCreateViewHolder and onBindViewHolder must agree on this.
 */
public final class VideoTemplateAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * One ConstraintSet is shared by every bind, so each bind clones the row's layout first and
     * never carries constraints over from an earlier row.
     */
    public final ConstraintSet constraintSet = new ConstraintSet();
    public final LayoutInflater inflater;
    /**
     * Public and not final, so callers may fill or replace it; getItemCount treats null as empty.
     */
    public ArrayList items;
    /**
     * The type 0 constructor stores a TemplateCallback here, and ItemClickListener casts it back
     * to that type.
     */
    public final ItemSelectListener listener;
    public final int type;

    public VideoTemplateAdapter(Activity activity, TemplateCallback listener) {
        this.type = 0;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = new ArrayList();
        this.listener = listener;
    }

    public VideoTemplateAdapter(FragmentActivity activity, ItemSelectListener listener) {
        this.type = 1;
        this.activity = activity;
        this.items = new ArrayList();
        this.inflater = LayoutInflater.from(activity);
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                ArrayList list = this.items;
                // Null and empty lists both give 0, and both branches compute the same count.
                return (list == null || list.size() <= 0) ? 0 : this.items.size();
            default:
                ArrayList pathList = this.items;
                return (pathList == null || pathList.size() <= 0) ? 0 : this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The boxed values feed String.format and give the ratio string 1080:1920, width before
        // height, so each thumbnail is taller than it is wide.
        Integer ratioHeight = Integer.valueOf(1920);
        Integer ratioWidth = Integer.valueOf(1080);
        DiskCacheStrategy strategy = DiskCacheStrategy.ALL;
        ArrayList items = this.items;
        int type = this.type;
        Activity activity = this.activity;
        ConstraintSet constraintSet = this.constraintSet;
        switch (type) {
            case 0:
                holder.setIsRecyclable(true);
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                String templateRatio = String.format("%d:%d", ratioWidth, ratioHeight);
                VideoItemHolder videoItemHolder = videoViewHolder.binding;
                // clone copies the row's current constraints into the shared set. Only the image's
                // dimensionRatio is changed, and applyTo writes the result back to the same
                // layout.
                constraintSet.clone((ConstraintLayout) videoItemHolder.quaternary);
                constraintSet.getConstraint(((ImageView) videoItemHolder.tertiary).getId()).layout.dimensionRatio = templateRatio;
                constraintSet.applyTo((ConstraintLayout) videoItemHolder.quaternary);
                // The thumbnail URL is passed twice: once as the source and once as the signature,
                // so a different URL gives a different cache key.
                RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(activity)
                        .load(((VideoModel) items.get(position)).getVideoThumb())
                        .signature(new ObjectKey(((VideoModel) items.get(position)).getVideoThumb()))).placeholder(R.drawable.placeholder_player);
                DrawableTransitionOptions transition = new DrawableTransitionOptions();
                transition.crossFade();
                ((RequestBuilder) ((RequestBuilder) request.transition(transition).priority(Priority.LOW)).diskCacheStrategy(strategy)).into((ImageView) videoItemHolder.tertiary);
                ((ImageView) videoItemHolder.tertiary).setOnClickListener(new ItemClickListener(this, position, 0));
                return;
            default:
                holder.setIsRecyclable(true);
                VideoPathViewHolder videoPathViewHolder = (VideoPathViewHolder) holder;
                String pathRatio = String.format("%d:%d", ratioWidth, ratioHeight);
                VideoItemHolder pathItemHolder = videoPathViewHolder.binding;
                constraintSet.clone((ConstraintLayout) pathItemHolder.quaternary);
                constraintSet.getConstraint(((ImageView) pathItemHolder.tertiary).getId()).layout.dimensionRatio = pathRatio;
                constraintSet.applyTo((ConstraintLayout) pathItemHolder.quaternary);
                // Path items load without a signature, so their cache key rests on the path
                // string. The two listeners below differ only in their last argument, 0 for the
                // image and 1 for the secondary layout.
                RequestBuilder pathRequest = (RequestBuilder) Glide.with(activity)
                        .load((String) items.get(position)).placeholder(R.drawable.placeholder_player);
                DrawableTransitionOptions pathTransition = new DrawableTransitionOptions();
                pathTransition.crossFade();
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) pathRequest.transition(pathTransition).centerCrop())
                        .priority(Priority.HIGH)).diskCacheStrategy(strategy)).into((ImageView) pathItemHolder.tertiary);
                ((ImageView) pathItemHolder.tertiary).setOnClickListener(new VideoPathClickListener(this, position, 0));
                ((LinearLayout) pathItemHolder.secondary).setOnClickListener(new VideoPathClickListener(this, position, 1));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0:
                // Both types inflate the same VideoItemHolder layout, and only the holder class
                // differs, which onBindViewHolder's cast relies on.
                return new VideoViewHolder(VideoItemHolder.inflate(this.inflater, (RecyclerView) parent));
            default:
                return new VideoPathViewHolder(VideoItemHolder.inflate(this.inflater, (RecyclerView) parent));
        }
    }
}
