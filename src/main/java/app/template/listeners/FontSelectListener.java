/*
 * Applies the font file at the selected tab's position to the text sticker being edited on the
 * canvas. On selection it loads a Typeface from that file and measures the sticker's source text
 * with it. It lays the text out centred in a StaticLayout and resizes the canvas sticker to the
 * layout's size. Then it stores the new size, text and typeface on the sticker and redraws.
 * Unselect and reselect do nothing.
 */
package app.template.listeners;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.WelleTo.ui.bdayWish.TemplateEditActivity;
import com.google.android.material.tabs.TabLayout;

import app.sticker.data.CanvasStickerData;

import logging.EventLogger;

import java.io.File;

public final class FontSelectListener implements TabLayout.OnTabSelectedListener {
   public final TemplateEditActivity activity;
   /**
    * Indexed by tab position, so tab i loads fontFiles[i].
    */
   public final File[] fontFiles;

   public FontSelectListener(TemplateEditActivity activity, File[] fontFiles) {
      this.activity = activity;
      this.fontFiles = fontFiles;
   }

   @Override
   public void onTabUnselected(TabLayout.Tab unselected) {
   }

   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      File[] files = this.fontFiles;
      // A null or empty font list does nothing. The tab position must stay below files.length.
      if (files != null && files.length > 0) {
         EventLogger.getInstance().logEvent("Font Style tab Select array size" + files.length);
         EventLogger.getInstance().logEvent("Font Style tab Select tab Pos " + tab.getPosition());
         Typeface typeface = Typeface.createFromFile(files[tab.getPosition()]);
         TemplateEditActivity editActivity = this.activity;
         // getCurRemoveSticker supplies the sticker being edited; a null result or an image
         // sticker leaves everything unchanged.
         CanvasStickerData sticker = editActivity.stickerCanvas.getCurRemoveSticker();
         if (sticker != null && !sticker.isImage) {
            // Clamp the text width between 100 px and the available width.
            int width = TemplateEditActivity.maxLineWidth(sticker.sourceText, typeface, sticker.textSize) + 10;
            int maxWidth = editActivity.pendingWidth;
            // For example, a widest line of 250 px gives 260, which becomes 200 when pendingWidth
            // is 200, and a widest line of 40 px gives 50, which is raised to 100.
            if (width > maxWidth) {
               width = maxWidth;
            } else if (width < 100) {
               width = 100;
            }

            TextPaint paint = new TextPaint(new Paint());
            paint.setTypeface(typeface);
            paint.setTextSize(sticker.textSize);
            paint.setAntiAlias(true);
            paint.setLetterSpacing(0.0F);
            StaticLayout layout = new StaticLayout(sticker.sourceText.getText(), paint, width, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
            // The canvas sticker and the sticker's own width and height fields are both set from
            // the same layout, so they agree.
            editActivity.stickerCanvas.resizeCurrentSticker(layout.getWidth(), layout.getHeight());
            sticker.width = layout.getWidth();
            sticker.height = layout.getHeight();
            // text is refreshed from the live source EditText so it matches what was just laid
            // out.
            sticker.text = sticker.sourceText.getText().toString();
            sticker.typeface = typeface;
            editActivity.stickerCanvas.invalidate();
            System.gc();
         }
      }

   }

   @Override
   public void onTabReselected(TabLayout.Tab reselected) {
   }
}
