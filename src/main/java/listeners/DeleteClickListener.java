/*
 * Measures the widest line of the typed text, clamps that width and lays the text out centred at
 * it. It then gives the layout's size to both the canvas's current sticker and the sticker data
 * before redrawing, so the two agree.
 */
package listeners;

import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.SharedHolder;

import com.WelleTo.ui.bdayWish.TemplateEditActivity;

import app.sticker.data.CanvasStickerData;
import dialogs.EditTextDialog;

/**
 * OK button of the edit-text sheet: puts the typed text on the selected text sticker, lays it
 * out again at the sticker's size and font, and closes the sheet. Blank text changes nothing.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final TemplateEditActivity activity;
    public final SharedHolder binding;
    public final CanvasStickerData sticker;
    public final EditTextDialog dialog;

    public DeleteClickListener(TemplateEditActivity activity, SharedHolder binding, CanvasStickerData sticker, EditTextDialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.sticker = sticker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EditText editText = (EditText) binding.d;
        // The text is trimmed first, so input of only spaces counts as blank, and the sheet stays
        // open.
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        int width = TemplateEditActivity.maxLineWidth(editText, sticker.typeface, sticker.textSize) + 10;
        int maxWidth = activity.pendingWidth;
        if (width > maxWidth) {
            width = maxWidth;
        } else if (width < 100) {
            width = 100;
        }
        TextPaint paint = new TextPaint(new Paint());
        paint.setTypeface(sticker.typeface);
        paint.setTextSize(sticker.textSize);
        paint.setAntiAlias(true);
        // The paint uses the same typeface and size that maxLineWidth measured with. Line spacing
        // is 1.0 times the font height, with no extra spacing and no font padding.
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        activity.stickerCanvas.resizeCurrentSticker(layout.getWidth(), layout.getHeight());
        sticker.width = layout.getWidth();
        sticker.height = layout.getHeight();
        sticker.text = text;
        // sourceText may be null; the data's text is updated either way.
        if (sticker.sourceText != null) {
            sticker.sourceText.setText(text);
        }
        activity.stickerCanvas.invalidate();
        dialog.dismiss();
    }
}
