/*
 * Backs a RecyclerView in one of two modes fixed at construction. Mode 0 shows image files from a
 * path array, and a tap opens the system picker through PickImageClickListener. Mode 1 shows album
 * photos as 300x300 center-cropped Glide thumbnails, and a tap goes to ItemClickListener with type
 * 2. Every adapter callback switches on type, so onCreateViewHolder, onBindViewHolder and
 * onViewRecycled must agree on the holder class: ImageViewHolder for mode 0 and MediaViewHolder
 * for mode 1. The two Object fields albums and paths change meaning with the mode, and the
 * listeners cast them back to match.
 */
package app.ui.list;

import album.MediaViewHolder;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.WelleTo.customView.MyImageView;
import com.WelleTo.model.bdayWsh.AlbumModel;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.internal.measurement.BindingOrQuery;

import java.io.File;
import java.util.ArrayList;

import libraryversion.CallbackHolder;

import app.state.AppState;

import util.DimensionUtils;

public final class GalleryAdapter extends RecyclerView.Adapter {
    /**
     * Set only by the constructor that is used: 0 by the one taking a path array and 1 by the one
     * taking only a callback. Every non-zero value takes the mode 1 branches.
     */
    public final int type;
    // type 0: albums holds the callback, paths holds the String[] of image paths;
    // type 1: albums holds the AlbumModel list, paths holds the callback
    public Object albums;
    public final Context context;
    /**
     * Row count for mode 0 only. It must not exceed the length of the path array, or binding reads
     * past the array's end; mode 1 counts the album list instead.
     */
    public int count = 0;
    public final Object paths;

    /**
     * Mode 0 constructor; the row count is taken as given rather than from imagePaths.length.
     */
    public GalleryAdapter(Activity activity, int count, String[] imagePaths, CallbackHolder callbackHolder) {
        this.type = 0;
        this.context = activity;
        this.count = count;
        this.paths = imagePaths;
        this.albums = callbackHolder;
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return this.count;
            default:
                ArrayList albumList = (ArrayList) this.albums;
                // A null or empty album list gives 0 rows instead of failing.
                return (albumList != null && albumList.size() > 0) ? ((ArrayList) this.albums).size() : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0:
                // Mode 0 loads each file straight from disk with Glide's default options, with no
                // size override, placeholder or signature.
                RequestManager requestManager = Glide.with(context);
                String[] imagePaths = (String[]) paths;
                requestManager.getClass();
                requestManager.as(Drawable.class)
                        .load(new File(imagePaths[position]))
                        .into((ImageView) ((ImageViewHolder) holder).binding.c);
                ((ImageView) ((ImageViewHolder) holder).binding.c).setOnClickListener(new PickImageClickListener(this, position));
                return;
            default:
                holder.setIsRecyclable(true);
                final androidx.activity.result.SharedHolder binding = ((MediaViewHolder) holder).binding;
                try {
                    // The extension check ignores case, so a path ending in .GIF or .gif takes the
                    // GIF branch, and any other path, including one with no extension, takes the
                    // still-image branch.
                    boolean isGif = ((AlbumModel) ((ArrayList) this.albums).get(position)).getPath().toLowerCase().endsWith(".gif");
                    Priority priority = Priority.NORMAL;
                    DiskCacheStrategy strategy = DiskCacheStrategy.ALL;
                    RequestBuilder request;
                    // The GIF branch builds the whole request from asGif, so the loaded resource
                    // is a GIF drawable rather than a still bitmap. The CenterCrop transform and
                    // ALL disk caching are added after the placeholder.
                    if (isGif) {
                        RequestManager gifManager = Glide.with((Activity) context);
                        gifManager.getClass();
                        BaseRequestOptions gifOptions = gifManager.asGif();
                        String path = ((AlbumModel) ((ArrayList) this.albums).get(position)).getPath();
                        // Both branches sign the request with the path and override to 300x300, so GIF and
                        // still thumbnails get the same settings for these.
                        BaseRequestOptions gifRequest = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) gifOptions.signature(new ObjectKey(path))).centerCrop())
                                .transition(new GenericTransitionOptions()).priority(priority))
                                .load(((AlbumModel) ((ArrayList) this.albums).get(position)).getPath()).override(300, 300))
                                .placeholder(R.drawable.placeholder_image);
                        gifRequest.getClass();
                        request = (RequestBuilder) ((RequestBuilder) gifRequest.transform(new CenterCrop())).diskCacheStrategy(strategy);
                    } else {
                        // The still-image branch gathers its settings in a RequestOptions first
                        // and applies them to a plain drawable request at the end.
                        BaseRequestOptions options = new RequestOptions();
                        String path = ((AlbumModel) ((ArrayList) this.albums).get(position)).getPath();
                        BaseRequestOptions sizedOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) options.signature(new ObjectKey(path)))
                                .diskCacheStrategy(strategy)).centerCrop()).priority(priority)).override(300, 300);
                        sizedOptions.getClass();
                        BaseRequestOptions transformedOptions = (RequestOptions) sizedOptions.transform(new CenterCrop());
                        // The placeholder drawable is resolved against the activity's theme. If
                        // that lookup throws Resources.NotFoundException, the catch below logs it
                        // and this row starts no image request at all.
                        Resources resources = ((Activity) context).getResources();
                        Resources.Theme theme = ((Activity) context).getTheme();
                        BaseRequestOptions placeholderOptions = (RequestOptions) transformedOptions.placeholder(ResourcesCompat.getDrawable(resources, R.drawable.placeholder_image, theme));
                        placeholderOptions.getClass();
                        DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
                        RequestOptions finalOptions = (RequestOptions) placeholderOptions.format(format);
                        RequestBuilder imageRequest = Glide.with((Activity) context)
                                .load(((AlbumModel) ((ArrayList) this.albums).get(position)).getPath());
                        DrawableTransitionOptions transition = new DrawableTransitionOptions();
                        transition.crossFade();
                        // The cross-fade is set on the builder itself, while finalOptions supplies
                        // the signature, sizing, caching, placeholder and format.
                        request = (RequestBuilder) imageRequest.transition(transition).apply(finalOptions).dontAnimate();
                    }
                    request.into((MyImageView) binding.c);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                ((MyImageView) binding.c).setOnClickListener(new ItemClickListener(this, position, 2));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0: {
                // Mode 0 inflates item_img_list without attaching it to parent. The root must be a
                // LinearLayout that contains image_gallery, or this throws with the missing view's
                // resource name.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_list, parent, false);
                ImageView imageView = (ImageView) DimensionUtils.findChildViewById(itemView, R.id.image_gallery);
                if (imageView == null) {
                    String message = "Missing required view with ID: "
                            .concat(itemView.getResources().getResourceName(R.id.image_gallery));
                    throw new NullPointerException(message);
                }
                Object bindingMarker = BindingOrQuery.d;
                LinearLayout layout = (LinearLayout) itemView;
                return new ImageViewHolder(new BindingOrQuery(layout, 14, imageView));
            }
            default: {
                // Mode 1 inflates through the activity's own inflater, which works because both
                // constructors take an Activity. The root is cast to RelativeLayout and passed
                // twice to the holder binding.
                View itemView = ((Activity) this.context).getLayoutInflater().inflate(R.layout.view_single_media, parent, false);
                MyImageView thumbnail = (MyImageView) DimensionUtils.findChildViewById(itemView, R.id.iv_thumbnail);
                if (thumbnail == null) {
                    String message = "Missing required view with ID: "
                            .concat(itemView.getResources().getResourceName(R.id.iv_thumbnail));
                    throw new NullPointerException(message);
                }
                RelativeLayout layout = (RelativeLayout) itemView;
                return new MediaViewHolder(new androidx.activity.result.SharedHolder(layout, thumbnail, layout, 20));
            }
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only mode 1 cancels its Glide load when a row is recycled, so a late load does not land
        // in a reused view. The destroyed-activity check is needed because Glide.with throws for a
        // destroyed activity.
        switch (this.type) {
            case 1:
                Activity activity = (Activity) this.context;
                if (!activity.isDestroyed()) {
                    MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
                    RequestManager requestManager = Glide.with(activity);
                    MyImageView thumbnail = (MyImageView) mediaViewHolder.binding.c;
                    requestManager.getClass();
                    requestManager.clear(thumbnail);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Mode 1 constructor. It starts with an empty album list and clears the shared
     * AppState.selectedImages, so creating this adapter drops any earlier selection.
     */
    public GalleryAdapter(Activity activity, CallbackHolder callbackHolder) {
        this.type = 1;
        this.context = activity;
        this.albums = new ArrayList();
        this.paths = callbackHolder;
        this.count = 0;
        AppState.selectedImages.clear();
    }
}
