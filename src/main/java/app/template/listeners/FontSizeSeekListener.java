/*
 * Resizes the current text sticker as the user drags the font-size seek bar; changes made from
 * code are ignored. The new size is progress plus 10. The text is measured and laid out centred in
 * a StaticLayout with the sticker's existing typeface. Then the canvas sticker and its stored
 * width, height, text and textSize are updated before a redraw.
 */
package app.template.listeners;

import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.SeekBar;

import com.WelleTo.ui.bdayWish.TemplateEditActivity;

import app.sticker.data.CanvasStickerData;

public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
   public final TemplateEditActivity activity;

   public FontSizeSeekListener(TemplateEditActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      if (fromUser) {
         // Progress 0 maps to size 10, and progress 40 maps to size 50.
         int textSize = progress + 10;
         TemplateEditActivity editActivity = this.activity;
         CanvasStickerData sticker = editActivity.stickerCanvas.getCurRemoveSticker();
         if (sticker != null && !sticker.isImage) {
            // Clamp the text width between 100 px and the available width.
            int width = TemplateEditActivity.maxLineWidth(sticker.sourceText, sticker.typeface, textSize) + 20;
            int maxWidth = editActivity.pendingWidth;
            if (width > maxWidth) {
               width = maxWidth;
            } else if (width < 100) {
               width = 100;
            }

            TextPaint paint = new TextPaint(new Paint());
            paint.setTypeface(sticker.typeface);
            paint.setTextSize(textSize);
            paint.setAntiAlias(true);
            paint.setLetterSpacing(0.0F);
            StaticLayout layout = new StaticLayout(sticker.sourceText.getText(), paint, width, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
            editActivity.stickerCanvas.resizeCurrentSticker(layout.getWidth(), layout.getHeight());
            sticker.width = layout.getWidth();
            sticker.height = layout.getHeight();
            sticker.text = sticker.sourceText.getText().toString();
            // The layout above used the new size directly, and only here does the sticker keep it.
            sticker.textSize = textSize;
            editActivity.stickerCanvas.invalidate();
            System.gc();
         }
      }

   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
