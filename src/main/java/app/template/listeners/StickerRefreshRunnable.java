/*
 * Runs a deferred redraw on the template editor, chosen by mode. Mode 0 invalidates only the
 * editor's container layout. Mode 1 and every other value bring the sticker canvas to the front,
 * redraw it, call findFocus and mark it selected.
 */
package app.template.listeners;

import android.widget.RelativeLayout;

import com.WelleTo.ui.bdayWish.TemplateEditActivity;

public final class StickerRefreshRunnable implements Runnable {
   public final TemplateEditActivity activity;
   /**
    * TemplateEditClickListener posts mode 2 after adding a text sticker.
    */
   public final int mode;

   public StickerRefreshRunnable(TemplateEditActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public void run() {
      switch(this.mode) {
      case 0:
         ((RelativeLayout)this.activity.binding.containerTwelfth).invalidate();
         break;
      case 1:
         this.activity.stickerCanvas.bringToFront();
         this.activity.stickerCanvas.invalidate();
         this.activity.stickerCanvas.findFocus();
         this.activity.stickerCanvas.setSelected(true);
         break;
      default:
         this.activity.stickerCanvas.bringToFront();
         this.activity.stickerCanvas.invalidate();
         this.activity.stickerCanvas.findFocus();
         this.activity.stickerCanvas.setSelected(true);
      }

   }
}
