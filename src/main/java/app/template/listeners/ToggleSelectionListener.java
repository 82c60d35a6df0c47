/*
 * Switches the sticker dialog between its two sticker sets. Index 0 highlights the first tab image
 * and loads TemplateEditActivity.stickerItems into the adapter. Any other index highlights the
 * second and loads textItems. Clearing the other image's background with resource 0 keeps a single
 * tab marked.
 */
package app.template.listeners;

import android.support.v4.media.StickerDialogBinding;
import android.view.View;
import android.widget.ImageView;

import app.ui.stickers.StickerAdapter;

import com.WelleTo.R;
import com.WelleTo.ui.bdayWish.TemplateEditActivity;

public final class ToggleSelectionListener implements View.OnClickListener {
   /**
    * 0 picks the first set; any other value picks the second.
    */
   public final int index;
   public final StickerDialogBinding views;
   public final StickerAdapter callback;

   public ToggleSelectionListener(StickerDialogBinding views, StickerAdapter callback, int index) {
      this.index = index;
      this.views = views;
      this.callback = callback;
   }

   @Override
   public void onClick(View view) {
      switch(this.index) {
      case 0:
         ((ImageView)this.views.firstTabImage).setBackgroundResource(R.drawable.bg_img_selected_sticker);
         ((ImageView)this.views.secondTabImage).setBackgroundResource(0);
         this.callback.replaceStickers(TemplateEditActivity.stickerItems);
         break;
      default:
         ((ImageView)this.views.secondTabImage).setBackgroundResource(R.drawable.bg_img_selected_sticker);
         ((ImageView)this.views.firstTabImage).setBackgroundResource(0);
         this.callback.replaceStickers(TemplateEditActivity.textItems);
      }

   }
}
