package app.ui.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.v_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.g0_2;

import com.WelleTo.R;
import com.WelleTo.model.video.VideoModel;
import com.bumptech.glide.g_2;

import app.bday.VideoItemHolder;

import java.util.ArrayList;

import listener.ItemSelectListener;

import t3.n_2;
import t3.o_2;

import template.TemplateCallback;

import video.VideoPathClickListener;
import video.VideoPathViewHolder;

import x.m_2;

/**
 * type 0 holds VideoModel items and binds VideoViewHolder. type 1 holds String paths and binds
 * VideoPathViewHolder. g and e must agree on this.
 */
public final class VideoTemplateAdapter extends g0_2 {
    public final Activity activity;
    public final m_2 constraintSet = new m_2();
    public final LayoutInflater inflater;
    public ArrayList items;
    public final ItemSelectListener listener;
    public final int type;

    /**
     * Type 0 needs a TemplateCallback, because ItemClickListener casts listener back to it.
     */
    public VideoTemplateAdapter(Activity activity, TemplateCallback listener) {
        this.type = 0;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = new ArrayList();
        this.listener = listener;
    }

    public VideoTemplateAdapter(v_2 activity, ItemSelectListener listener) {
        this.type = 1;
        this.activity = activity;
        this.items = new ArrayList();
        this.inflater = LayoutInflater.from(activity);
        this.listener = listener;
    }

    @Override
    public final int a() {
        switch (this.type) {
            case 0:
                ArrayList arrayList = this.items;
                // A null or empty list counts as zero rows. Both types share the same rule.
                return (arrayList == null || arrayList.size() <= 0) ? 0 : this.items.size();
            default:
                ArrayList arrayList2 = this.items;
                return (arrayList2 == null || arrayList2.size() <= 0) ? 0 : this.items.size();
        }
    }

    @Override
    public final void e(e1_2 holder, int position) {
        // 1920 and 1080 give the ratio string "1080:1920", with 1080 first.
        Integer valueOf = Integer.valueOf(1920);
        Integer valueOf2 = Integer.valueOf(1080);
        n_2 strategy = o_2.a;
        ArrayList arrayList = this.items;
        int type = this.type;
        Activity activity = this.activity;
        // One constraintSet instance serves every row, so each bind runs all three calls on it for
        // that row's own layout.
        m_2 constraintSet = this.constraintSet;
        switch (type) {
            case 0:
                // Rows of both types are marked the same way before the thumbnail is loaded.
                holder.o(true);
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                String format = String.format("%d:%d", valueOf2, valueOf);
                VideoItemHolder videoItemHolder = videoViewHolder.binding;
                constraintSet.c((ConstraintLayout) videoItemHolder.quaternary);
                constraintSet.f(((ImageView) videoItemHolder.tertiary).getId()).d.y = format;
                constraintSet.a((ConstraintLayout) videoItemHolder.quaternary);
                // The thumbnail URL is passed twice: once as the source and once to build a d_2,
                // so a different URL gives a different d_2.
                com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(activity)
                        .l(((VideoModel) arrayList.get(position)).getVideoThumb())
                        .q(new i4.d_2(((VideoModel) arrayList.get(position)).getVideoThumb()))).k(R.drawable.placeholder_player);
                b4.c_2 transition = new b4.c_2();
                transition.b();
                ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) request.J(transition).m(g_2.LOW)).d(strategy)).E((ImageView) videoItemHolder.tertiary);
                ((ImageView) videoItemHolder.tertiary).setOnClickListener(new ItemClickListener(this, position, 0));
                return;
            default:
                holder.o(true);
                VideoPathViewHolder videoPathViewHolder = (VideoPathViewHolder) holder;
                String format2 = String.format("%d:%d", valueOf2, valueOf);
                VideoItemHolder videoItemHolder2 = videoPathViewHolder.binding;
                constraintSet.c((ConstraintLayout) videoItemHolder2.quaternary);
                constraintSet.f(((ImageView) videoItemHolder2.tertiary).getId()).d.y = format2;
                constraintSet.a((ConstraintLayout) videoItemHolder2.quaternary);
                com.bumptech.glide.m_2 request2 = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(activity)
                        .l((String) arrayList.get(position)).k(R.drawable.placeholder_player);
                b4.c_2 transition2 = new b4.c_2();
                transition2.b();
                ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) request2.J(transition2).s())
                        .m(g_2.HIGH)).d(strategy)).E((ImageView) videoItemHolder2.tertiary);
                ((ImageView) videoItemHolder2.tertiary).setOnClickListener(new VideoPathClickListener(this, position, 0));
                ((LinearLayout) videoItemHolder2.secondary).setOnClickListener(new VideoPathClickListener(this, position, 1));
                return;
        }
    }

    @Override
    public final e1_2 g(RecyclerView view, int viewType) {
        switch (this.type) {
            case 0:
                // The same item layout is inflated for both types. Only the holder class differs.
                return new VideoViewHolder(VideoItemHolder.inflate(this.inflater, view));
            default:
                return new VideoPathViewHolder(VideoItemHolder.inflate(this.inflater, view));
        }
    }
}
