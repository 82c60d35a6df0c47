/*
 * A click takes one of two paths, picked by kind in onClick. The delete path finds the row's
 * position, deletes the matching database record by id, then drops the item from the adapter's
 * list and tells the view. The done path adds one centred canvas sticker for each name in the
 * activity's static list. It then clears that list and the two shared selection lists and
 * refreshes the adapter. When anything was added, it also shows the canvas, marks it changed and
 * posts a refresh.
 */
package androidx.appcompat.widget;

import android.graphics.Matrix;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.model.sticker.StickerData;
import com.WelleTo.ui.bdayWish.TemplateEditActivity;

import java.util.ArrayList;

import app.birthday.BdayDbHelper;
import app.birthday.BdayReminder;
import app.reminder.ui.ReminderAdapter;
import app.sticker.data.CanvasStickerData;
import app.template.listeners.StickerRefreshRunnable;
import app.ui.stickers.StickerAdapter;

/**
 * Click listener with two roles chosen by kind. 2: the delete button of a reminder or countdown
 * row (target its view holder, extra the ReminderAdapter) removes the row from the database and
 * the list. Any other kind: the sticker picker's done button (target the TemplateEditActivity,
 * extra the StickerAdapter) puts every ticked sticker on the canvas and closes the picker.
 */
public final class DeleteOrDoneClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object extra;

    public DeleteOrDoneClickListener(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                deleteRow();
                return;
            default:
                addChosenStickers();
        }
    }

    private void deleteRow() {
        ReminderAdapter adapter = (ReminderAdapter) extra;
        int position = ((RecyclerView.ViewHolder) target).getAdapterPosition();
        // NO_POSITION is returned when the holder has no current adapter position, such as a row
        // already being removed, and the click is then ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The reminder is read before the list removal because its id drives the delete and
        // removing first would shift the next item into this position.
        BdayReminder reminder = (BdayReminder) adapter.items.get(position);
        ((BdayDbHelper) adapter.dataSource).db.delete("BDayReminder", "Bday_Id = ?",
                new String[]{String.valueOf(reminder.id)});
        adapter.items.remove(position);
        // Notifying with the same position keeps the view's rows in step with the shortened list.
        adapter.notifyItemRemoved(position);
    }

    private void addChosenStickers() {
        TemplateEditActivity activity = (TemplateEditActivity) target;
        StickerAdapter adapter = (StickerAdapter) extra;
        ArrayList names = TemplateEditActivity.emptyItems;
        // Each sticker is a square a third of the canvas wide, placed in the middle.
        int size = Math.max(1, activity.pendingWidth / 3);
        for (Object name : names) {
            CanvasStickerData data = new CanvasStickerData(size, size, activity.getApplicationContext());
            data.isImage = true;
            data.assetPath = (String) name;
            Matrix translate = new Matrix();
            // Example: a 900 by 1200 canvas gives a size of 300 and an offset of (300, 450), so
            // all stickers start stacked at one centre point.
            translate.postTranslate((activity.pendingWidth - size) / 2.0f, (activity.pendingHeight - size) / 2.0f);
            activity.stickerCanvas.addSticker(data, new Matrix(), translate, new Matrix());
        }
        // Captured before the clear below, since after it the list is always empty.
        boolean added = !names.isEmpty();
        // The picker opens again with nothing ticked.
        names.clear();
        untick(TemplateEditActivity.stickerItems);
        untick(TemplateEditActivity.textItems);
        adapter.notifyDataSetChanged();
        activity.loadingDialog.dismiss();
        // With nothing ticked, the canvas is left as it was.
        if (added) {
            activity.stickerCanvas.setVisibility(View.VISIBLE);
            activity.stickerCanvas.controller.state.hasChanges = true;
            activity.uiHandler.post(new StickerRefreshRunnable(activity, 2));
        }
    }

    private static void untick(ArrayList stickers) {
        // A null list is skipped rather than unticked.
        if (stickers == null) {
            return;
        }
        for (Object sticker : stickers) {
            ((StickerData) sticker).setSelcted(false);
        }
    }
}
