/*
 * One click handler serves several lists and chooses its behaviour from type. Type 0 toggles a
 * sticker's selection. Type 1 opens the song player. Types 2 and 3 open TemplateEditActivity, and
 * type 2 also requests an interstitial ad. Type 4 opens the image preview. Type 5, and any other
 * value, delete a photo file from a grid or staggered gallery fragment. The target and payload are
 * untyped and cast per case, so the constructor used must match the type. Cases 1 to 4 disable the
 * tapped view, then post a ReenableViewTask with a delay.
 */
package app.ui.stickers;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ReenableViewTask;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapters.PhotoAdapter;
import app.ads.AdsHelper;
import app.state.AppState;
import app.gallery.GridPhotosFragment;
import app.gallery.StaggeredPhotosFragment;
import app.reminder.ui.ReminderAdapter;
import app.template.adapter.TemplateAdapter;
import app.template.adapter.TemplateItemViewHolder;
import app.template.adapter.TemplateViewHolder;
import com.WelleTo.R;
import config.AppConfig;
import songs.BdaySongViewHolder;
import com.WelleTo.model.bdaySong.SongsMaster;
import com.WelleTo.model.sticker.StickerData;
import com.WelleTo.ui.bdaySong.BdaySongsActivity;
import com.WelleTo.ui.bdayWish.ImagePreivewActivity;
import com.WelleTo.ui.bdayWish.TemplateEditActivity;
import com.WelleTo.ui.bswn.BdaySongPlayActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class StickerClickListener implements View.OnClickListener {
    /**
     * A file path String for the delete cases; for every other case, the tapped item's view
     * holder.
     */
    public final Object payload;
    /**
     * The fragment or adapter that owns the list. Its class must match the class the chosen case
     * casts to, or the click throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the case in onClick. Any value outside 0 to 5 falls to the default, which deletes
     * from the staggered gallery.
     */
    public final int type;

    /**
     * Used for the photo delete cases (5 or default), where the payload is the path of the file to
     * delete.
     */
    public StickerClickListener(int position, int type, Fragment fragment, String path) {
        this.type = type;
        this.target = fragment;
        this.payload = path;
        this.position = position;
    }

    /**
     * Used by adapters. The view holder becomes the payload so the case can disable or mark its
     * views.
     */
    public StickerClickListener(RecyclerView.Adapter adapter, int position,
                                RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.target = adapter;
        this.position = position;
        this.payload = viewHolder;
    }

    /**
     * Index into the owning list. It is set once here and read again on each click.
     */
    public final int position;

    @Override
    public void onClick(final View view) {
        // The type picks the screen this click belongs to; target and payload differ per type.
        switch (this.type) {
            default: {
                // This cast fails unless the listener was built with the fragment constructor.
                final String path = (String) this.payload;
                final File file = new File(path);
                // If the file is already gone, nothing is removed from the list, but photoListener
                // is still dismissed below.
                if (file.exists()) {
                    file.delete();
                    final StaggeredPhotosFragment fragment = (StaggeredPhotosFragment) this.target;
                    // Rescans the path so the system media index reflects the deleted file.
                    MediaScannerConnection.scanFile(fragment.getContext(), new String[]{path}, null, null);
                    // remove(int) drops the entry at the captured index, which must be the deleted
                    // file's place in photos.
                    fragment.photos.remove(this.position);
                    try {
                        // Reapplies any layout manager state saved under recycler_state_photos. A
                        // missing layout manager throws, and the exception is caught and printed.
                        final Bundle listState = StaggeredPhotosFragment.savedRecyclerState;
                        if (listState != null) {
                            final Parcelable savedState = listState.getParcelable("recycler_state_photos");
                            final RecyclerView.LayoutManager layoutManager = ((RecyclerView) fragment.binding.c).getLayoutManager();
                            Objects.requireNonNull(layoutManager);
                            layoutManager.onRestoreInstanceState(savedState);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final PhotoAdapter photoListAdapter = fragment.adapter;
                    // Points the adapter at the fragment's current list, then redraws every row.
                    photoListAdapter.paths = fragment.photos;
                    photoListAdapter.notifyDataSetChanged();
                }
                ((StaggeredPhotosFragment) this.target).photoListener.dismiss();
                return;
            }
            // Same steps as the default case, but for GridPhotosFragment, whose adapter field is
            // named items.
            case 5: {
                final String path = (String) this.payload;
                final File file = new File(path);
                if (file.exists()) {
                    file.delete();
                    final GridPhotosFragment fragment = (GridPhotosFragment) this.target;
                    MediaScannerConnection.scanFile(fragment.getContext(), new String[]{path}, null, null);
                    fragment.photos.remove(this.position);
                    try {
                        final Bundle listState = GridPhotosFragment.savedRecyclerState;
                        if (listState != null) {
                            final Parcelable savedState = listState.getParcelable("recycler_state_photos");
                            final RecyclerView.LayoutManager layoutManager = ((RecyclerView) fragment.binding.c).getLayoutManager();
                            Objects.requireNonNull(layoutManager);
                            layoutManager.onRestoreInstanceState(savedState);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fragment.adapter.items = fragment.photos;
                    fragment.adapter.notifyDataSetChanged();
                }
                ((GridPhotosFragment) this.target).photoListener.dismiss();
                return;
            }
            case 4: {
                final PhotoAdapter imagesAdapter = (PhotoAdapter) this.target;
                // Opens the preview for the path at position, with file_flag set to 2.
                // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start it.
                imagesAdapter.context.startActivity(
                        new Intent(imagesAdapter.context, ImagePreivewActivity.class).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(
                                AppState.imagePathExtra,
                                (String) imagesAdapter.paths.get(this.position)).putExtra(
                                "file_flag", 2));
                ((AppCompatImageView) (((PhotoAdapter.PhotoViewHolder) this.payload).previewImage)).setEnabled(
                        false);
                // Disabled views ignore taps, and the ReenableViewTask is posted to run 1000 ms
                // later on the current thread's looper.
                new Handler().postDelayed(new ReenableViewTask(16,this), 1000L);
                return;
            }
            case 3: {
                final TemplateAdapter templateAdapter = (TemplateAdapter) this.target;
                // Passes the template item at position as the Serializable extra img_data. The
                // cast throws if the item does not implement Serializable.
                templateAdapter.activity.startActivity(
                        new Intent(templateAdapter.activity, TemplateEditActivity.class).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(
                                "img_data",
                                (Serializable) templateAdapter.items.get(this.position)));
                ((ImageView) ((TemplateItemViewHolder) this.payload).binding.c).setEnabled(false);
                // Posted on the main looper with a 300 ms delay.
                new Handler(Looper.getMainLooper()).postDelayed(new ReenableViewTask(15,this), 300L);
                return;
            }
            case 2: {
                final TemplateAdapter templateAdapter = (TemplateAdapter) this.target;
                final Activity activity = templateAdapter.activity;
                // Like case 3, but with TemplateViewHolder, and an interstitial is requested
                // through AdsHelper right after the editor starts.
                activity.startActivity(new Intent(activity, TemplateEditActivity.class).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("img_data",
                        (Serializable) templateAdapter.items.get(this.position)));
                AdsHelper.showInterstitial(activity, true);
                ((ImageView) ((TemplateViewHolder) this.payload).binding.c).setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new ReenableViewTask(14,this), 300L);
                return;
            }
            case 1: {
                // With no activity nothing opens, but the image is still disabled and the delayed
                // task still posted.
                final Activity host = ((ReminderAdapter) this.target).activity;
                if (host != null) {
                    // The host must be a BdaySongsActivity, because its songs list supplies the
                    // entry at position.
                    final BdaySongsActivity activity = (BdaySongsActivity) host;
                    // The play URL joins AppConfig.bdaySongUrl and the song's song_url by plain
                    // concatenation, so any separator must already be part of one of them.
                    activity.startActivity(new Intent(activity, BdaySongPlayActivity.class).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("bday_play_url",
                            AppConfig.bdaySongUrl + ((SongsMaster) activity.songs.get(this.position)).getSong_url()).putExtra("bday_play_name",
                            ((SongsMaster) activity.songs.get(this.position)).getSong_name()));
                }
                ((AppCompatImageView) (((BdaySongViewHolder) this.payload).views.c)).setEnabled(false);
                // Posted with a 500 ms delay on the current thread's looper.
                new Handler().postDelayed(new ReenableViewTask(13,this), 500L);
                return;
            }
            case 0: {
                final StickerAdapter stickerAdapter = (StickerAdapter) this.target;
                // The flag is read before flipping, so the mark and the model change together. For
                // example, a selected sticker becomes unselected and its mark becomes INVISIBLE.
                final boolean wasSelected = ((StickerData) stickerAdapter.stickers.get(this.position)).isSelcted();
                final StickerViewHolder stickerViewHolder = (StickerViewHolder) this.payload;
                final ArrayList<StickerData> stickers = stickerAdapter.stickers;
                if (wasSelected) {
                    stickerViewHolder.markImage.setVisibility(View.INVISIBLE);
                    stickers.get(this.position).setSelcted(false);
                }
                else {
                    stickerViewHolder.markImage.setVisibility(View.VISIBLE);
                    stickers.get(this.position).setSelcted(true);
                }
                // Both values are read after the toggle, so nowSelected holds the new state.
                final String svgName = stickers.get(this.position).getName_svg();
                final boolean nowSelected = stickers.get(this.position).isSelcted();
                ((TemplateEditActivity) stickerAdapter.activity).getClass();

                // A static list on TemplateEditActivity that collects the svg names of selected
                // stickers. add does not check for duplicates, and remove drops only the first
                // matching name.
                ArrayList<String> selectedNames =TemplateEditActivity.emptyItems;
                if (nowSelected) {
                    selectedNames.add(svgName);
                } else {
                    selectedNames.remove(svgName);
                }
                return;
            }
        }
    }
}
