package app.ui.stickers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.g0_2;

import com.WelleTo.R;
import com.WelleTo.app.imaging.CachePolicy;
import com.WelleTo.app.res.DrawableLoader;
import com.WelleTo.app.res.ResourceCache;
import com.WelleTo.model.sticker.StickerData;
import com.WelleTo.ui.bdayWish.TemplateEditActivity;
import com.bumptech.glide.m_2;
import com.bumptech.glide.p_2;

import java.util.ArrayList;

/**
 * Sticker grid for the template editor; each StickerData carries its own selection flag.
 */
public final class StickerAdapter extends g0_2 {
    public final Context context;
    public final StickerSelectionCallback activity;
    /**
     * Holds StickerData items. It is edited in place, so listeners holding this adapter see the
     * current contents.
     */
    public final ArrayList stickers = new ArrayList();


    public StickerAdapter(Context context, TemplateEditActivity  activity) {
        this.context = context;
        this.activity = activity;

    }

    @Override
    public int a() {
        // stickers is final and initialised, so this is just its size; an empty list gives 0.
        return stickers != null && stickers.size() > 0 ? stickers.size() : 0;
    }



    @Override
    public void e(e1_2 viewHolder, final int i) {
        final StickerViewHolder stickerViewHolder = (StickerViewHolder) viewHolder;
        stickerViewHolder.o(true);

        Context context = this.context;
        p_2 requestManager = com.bumptech.glide.b_2.b(context).b(context);
        ArrayList arrayList = this.stickers ;
        Uri parse = Uri.parse("file:///android_asset/" + ((StickerData) arrayList.get(i)).getName_thumb());
        requestManager.getClass();
        m_2 request = new m_2(requestManager.a, requestManager, Drawable.class, requestManager.b);
        m_2 uriRequest = request.G(parse);
        // Resource URIs are wrapped once more before the cache policy is applied.
        m_2 cachedRequest = (m_2) ((m_2) (parse != null && "android.resource".equals(parse.getScheme())
                ? request.A(uriRequest) : uriRequest).s()).d(CachePolicy.defaultPolicy);
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal threadCache = ResourceCache.threadCache;
        ((m_2) ((m_2) cachedRequest.l(DrawableLoader.getDrawable(resources, R.drawable.placeholder_image, theme)))
                .e(DrawableLoader.getDrawable(context.getResources(), R.drawable.placeholder_image, context.getTheme())))
                .E(stickerViewHolder.thumbnail);


        // Both branches set visibility because holders are recycled; otherwise a reused view would
        // keep the previous item's mark.
        if (((StickerData) arrayList.get(i)).isSelcted()) {
        stickerViewHolder.markImage.setVisibility(View.VISIBLE);
        } else {
        stickerViewHolder.markImage.setVisibility(View.INVISIBLE);
        }
        // A new listener per bind captures i; it goes stale if the list changes without a rebind.
        stickerViewHolder.thumbnail.setOnClickListener(new StickerClickListener(this, i,stickerViewHolder,0));
    }

    @Override
    public e1_2 g(RecyclerView recyclerView, int i) {
        return new StickerViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_sticker, recyclerView, false));
    }

    /**
     * Keeps the same list object. A null argument makes addAll throw after clear, leaving the list
     * empty; the error is only logged.
     */
    public void replaceStickers(ArrayList arrayList) {
        try {
            ArrayList arrayList2 = this.stickers ;
            arrayList2.clear();
            arrayList2.addAll(arrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        d();
    }
}
