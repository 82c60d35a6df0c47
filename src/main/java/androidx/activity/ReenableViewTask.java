/*
 * Runs later on a Handler to turn a view back on after a tap disabled it. For kinds 13 to 16
 * target is a StickerClickListener whose payload is the row's view holder, and the view comes from
 * that holder. For kind 17 target is a HomeMenuClickListener whose activity binding holds the
 * share button. An unknown kind throws IllegalStateException when run.
 */
package androidx.activity;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import adapters.PhotoAdapter;
import app.template.adapter.TemplateItemViewHolder;
import app.template.adapter.TemplateViewHolder;
import app.ui.stickers.StickerClickListener;
import home.HomeMenuClickListener;

/**
 * Delayed tasks that re-enable a view disabled against repeated taps, by kind. 17: the home
 * screen's share button. 13: a song thumbnail of the song list; 14 and 15: a template thumbnail of
 * the first and the second wish-template list; 16: a saved image's preview.
 */
public final class ReenableViewTask implements Runnable {
    public final int kind;
    public final Object target;

    public ReenableViewTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // Each case returns right after enabling, so exactly one view changes per run.
            case 13:
                ((AppCompatImageView) ((songs.BdaySongViewHolder) ((StickerClickListener) target).payload).views.c).setEnabled(true);
                return;
            // The template thumbnail is the binding's c slot, cast to ImageView.
            case 14:
                ((ImageView) ((TemplateViewHolder) ((StickerClickListener) target).payload).binding.c).setEnabled(true);
                return;
            case 15:
                ((ImageView) ((TemplateItemViewHolder) ((StickerClickListener) target).payload).binding.c).setEnabled(true);
                return;
            case 16:
                ((PhotoAdapter.PhotoViewHolder) ((StickerClickListener) target).payload).previewImage.setEnabled(true);
                return;
            case 17:
                ((HomeMenuClickListener) target).activity.binding.shareButton.setEnabled(true);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
