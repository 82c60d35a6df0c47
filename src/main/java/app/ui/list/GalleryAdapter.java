package app.ui.list;

import a4.j_2;
import a4.q_2;
import a4.t_2;

import album.MediaViewHolder;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.g0_2;

import c4.k_2;

import com.WelleTo.R;
import com.WelleTo.customView.MyImageView;
import com.WelleTo.model.bdayWsh.AlbumModel;
import com.bumptech.glide.g_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.p_2;
import com.google.android.gms.internal.measurement.m4_2;

import e0.i_2;

import java.io.File;
import java.util.ArrayList;

import libraryversion.CallbackHolder;

import state.AppState;

import t3.n_2;
import t3.o_2;

import util.DimensionUtils;

/**
 * Two modes chosen by constructor. Type 0 shows a fixed array of file paths. Type 1 shows
 * AlbumModel entries, which callers add to albums.
 */
public final class GalleryAdapter extends g0_2 {
    public final int type;
    // type 0: albums holds the callback, paths holds the String[] of image paths;
    // type 1: albums holds the AlbumModel list, paths holds the callback
    public Object albums;
    public final Context context;
    public int count = 0;
    public final Object paths;

    public GalleryAdapter(Activity activity, int count, String[] imagePaths, CallbackHolder callbackHolder) {
        this.type = 0;
        this.context = activity;
        // count is trusted as the row count for type 0, so it must not exceed imagePaths.length or
        // binding throws ArrayIndexOutOfBoundsException.
        this.count = count;
        this.paths = imagePaths;
        this.albums = callbackHolder;
    }

    @Override
    public final int a() {
        switch (this.type) {
            case 0:
                return this.count;
            default:
                ArrayList albumList = (ArrayList) this.albums;
                // Type 1 ignores count. A null or empty list gives zero rows.
                return (albumList != null && albumList.size() > 0) ? ((ArrayList) this.albums).size() : 0;
        }
    }

    @Override
    public final void e(e1_2 holder, int position) {
        switch (this.type) {
            case 0:
                p_2 requestManager = com.bumptech.glide.b_2.b(context).b(context);
                String[] imagePaths = (String[]) paths;
                requestManager.getClass();
                // Type 0 loads straight from a File with no placeholder or sizing. Tapping opens
                // the system picker through PickImageClickListener.
                new m_2(requestManager.a, requestManager, Drawable.class, requestManager.b)
                        .G(new File(imagePaths[position]))
                        .E((ImageView) ((ImageViewHolder) holder).binding.c);
                ((ImageView) ((ImageViewHolder) holder).binding.c).setOnClickListener(new PickImageClickListener(this, position));
                return;
            default:
                holder.o(true);
                final androidx.activity.result.c_2 binding = ((MediaViewHolder) holder).binding;
                try {
                    // The GIF check is case-insensitive on the extension, so "a.GIF" also takes
                    // the GIF branch.
                    boolean isGif = ((AlbumModel) ((ArrayList) this.albums).get(position)).getPath().toLowerCase().endsWith(".gif");
                    g_2 priority = g_2.NORMAL;
                    n_2 strategy = o_2.a;
                    m_2 request;
                    if (isGif) {
                        p_2 gifManager = com.bumptech.glide.b_2.e((Activity) context);
                        gifManager.getClass();
                        f4.a_2 gifOptions = new m_2(gifManager.a, gifManager, c4.e_2.class, gifManager.b).z(p_2.l);
                        String path = ((AlbumModel) ((ArrayList) this.albums).get(position)).getPath();
                        // Both branches build a d_2 from the path and call j(300, 300), so GIF and
                        // still thumbnails get the same settings for these.
                        f4.a_2 gifRequest = (m_2) ((m_2) ((m_2) ((m_2) ((m_2) gifOptions.q(new i4.d_2(path))).s())
                                .J(new com.bumptech.glide.a_2()).m(priority))
                                .G(((AlbumModel) ((ArrayList) this.albums).get(position)).getPath()).j(300, 300))
                                .k(R.drawable.placeholder_image);
                        gifRequest.getClass();
                        a4.p_2 defaultOption = q_2.a;
                        request = (m_2) ((m_2) gifRequest.u(new j_2())).d(strategy);
                    } else {
                        f4.a_2 options = new f4.f_2();
                        String path = ((AlbumModel) ((ArrayList) this.albums).get(position)).getPath();
                        f4.a_2 sizedOptions = (f4.f_2) ((f4.f_2) ((f4.f_2) ((f4.f_2) ((f4.f_2) options.q(new i4.d_2(path)))
                                .d(strategy)).s()).m(priority)).j(300, 300);
                        sizedOptions.getClass();
                        a4.p_2 defaultOption = q_2.a;
                        f4.a_2 transformedOptions = (f4.f_2) sizedOptions.u(new j_2());
                        Resources resources = ((Activity) context).getResources();
                        Resources.Theme theme = ((Activity) context).getTheme();
                        ThreadLocal threadLocal = e0.p_2.a;
                        // Resolving the placeholder drawable can throw
                        // Resources.NotFoundException, which is caught below.
                        f4.a_2 placeholderOptions = (f4.f_2) transformedOptions.l(i_2.a(resources, R.drawable.placeholder_image, theme));
                        placeholderOptions.getClass();
                        r3.b_2 format = r3.b_2.PREFER_ARGB_8888;
                        f4.f_2 finalOptions = (f4.f_2) placeholderOptions.p(t_2.f, format).p(k_2.a, format);
                        m_2 imageRequest = com.bumptech.glide.b_2.e((Activity) context)
                                .l(((AlbumModel) ((ArrayList) this.albums).get(position)).getPath());
                        b4.c_2 transition = new b4.c_2();
                        transition.b();
                        request = imageRequest.J(transition).z(finalOptions).I();
                    }
                    request.E((MyImageView) binding.c);
                } catch (Resources.NotFoundException e4) {
                    e4.printStackTrace();
                }
                ((MyImageView) binding.c).setOnClickListener(new ItemClickListener(this, position, 2));
                return;
        }
    }

    @Override
    public final e1_2 g(RecyclerView view, int viewType) {
        switch (this.type) {
            case 0: {
                View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.item_img_list, view, false);
                ImageView imageView = (ImageView) DimensionUtils.findChildViewById(itemView, R.id.image_gallery);
                // A layout without the required child fails fast. The message ends with the full
                // resource name, such as "<package>:id/image_gallery".
                if (imageView == null) {
                    String message = "Missing required view with ID: "
                            .concat(itemView.getResources().getResourceName(R.id.image_gallery));
                    throw new NullPointerException(message);
                }
                Object bindingMarker = m4_2.d;
                LinearLayout layout = (LinearLayout) itemView;
                // The whole item view is a LinearLayout. Changing its root type in the layout
                // breaks this cast.
                return new ImageViewHolder(new m4_2(layout, 14, imageView));
            }
            default: {
                // Type 1 inflates through the Activity, so context must be an Activity in this
                // mode.
                View itemView = ((Activity) this.context).getLayoutInflater().inflate(R.layout.view_single_media, view, false);
                MyImageView thumbnail = (MyImageView) DimensionUtils.findChildViewById(itemView, R.id.iv_thumbnail);
                if (thumbnail == null) {
                    String message = "Missing required view with ID: "
                            .concat(itemView.getResources().getResourceName(R.id.iv_thumbnail));
                    throw new NullPointerException(message);
                }
                RelativeLayout layout = (RelativeLayout) itemView;
                return new MediaViewHolder(new androidx.activity.result.c_2(layout, thumbnail, layout, 20));
            }
        }
    }

    @Override
    public final void h(e1_2 holder) {
        switch (this.type) {
            case 1:
                Activity activity = (Activity) this.context;
                // The request manager is taken from the activity, so it is only looked up while
                // the activity is not destroyed.
                if (!activity.isDestroyed()) {
                    MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
                    p_2 requestManager = com.bumptech.glide.b_2.e(activity);
                    MyImageView thumbnail = (MyImageView) mediaViewHolder.binding.c;
                    requestManager.getClass();
                    requestManager.j(new com.bumptech.glide.n_2(thumbnail));
                }
                return;
            default:
                return;
        }
    }

    /**
     * Type 1 starts with an empty album list and keeps the callback in paths.
     */
    public GalleryAdapter(Activity activity, CallbackHolder callbackHolder) {
        this.type = 1;
        this.context = activity;
        this.albums = new ArrayList();
        this.paths = callbackHolder;
        this.count = 0;
        // Each new album-list adapter empties the shared selection in AppState.
        AppState.selectedImages.clear();
    }
}
