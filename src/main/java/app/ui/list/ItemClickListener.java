/*
 * One listener class handles taps for several adapters. The type given at construction says which
 * adapter owns the listener, and so how owner is cast and which list position indexes. Type 0
 * opens a preview of a VideoTemplateAdapter template, and type 1 opens an AlbumAdapter album's
 * photo list. Type 2 returns a photo chosen in GalleryAdapter mode 1 as an activity result, and
 * type 3 passes a video path to the VideoTemplateAdapter's listener. Position is fixed at bind
 * time, and it indexes the owner's list as that list stands when the tap happens.
 */
package app.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.AlbumAdapter;

import com.WelleTo.model.bdayWsh.AlbumModel;
import com.WelleTo.model.video.VideoModel;
import com.WelleTo.ui.bvm.VideoPreviewActivity;
import com.WelleTo.ui.bvm.VideoTemplateActivity;
import com.WelleTo.ui.imagePicker.AlbumPhotosActivity;
import com.WelleTo.ui.imagePicker.ImageAlbumActivity;

import libraryversion.CallbackHolder;
import listener.ItemSelectListener;
import app.state.AppState;
import template.TemplateCallback;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter owner;
    public final int position;
    /**
     * Must match the owner's class, or onClick fails with ClassCastException; values outside 0 to
     * 3 do nothing.
     */
    public final int type;

    public ItemClickListener(RecyclerView.Adapter owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        RecyclerView.Adapter owner = this.owner;
        // type tells which kind of adapter created this listener
        switch (type) {
            case 0:
                VideoTemplateAdapter videoTemplateAdapter = (VideoTemplateAdapter) owner;
                // The field is typed ItemSelectListener, but this path casts it to
                // TemplateCallback, so type 0 works only with an adapter made by the
                // TemplateCallback constructor.
                TemplateCallback templateCallback = (TemplateCallback) videoTemplateAdapter.listener;
                if (templateCallback != null) {
                    VideoModel videoModel = (VideoModel) videoTemplateAdapter.items.get(position);
                    VideoTemplateActivity videoTemplateActivity = (VideoTemplateActivity) templateCallback.target;
                    videoTemplateActivity.startActivity(new Intent(videoTemplateActivity, VideoPreviewActivity.class).putExtra("video_model", videoModel));
                    return;
                }
                return;
            case 1:
                AlbumAdapter albumAdapter = (AlbumAdapter) owner;
                Intent intent = new Intent(albumAdapter.context, AlbumPhotosActivity.class);
                intent.putExtra("Album_image_path", ((AlbumModel) albumAdapter.albums.get(position)).getPath());
                intent.putExtra("Album_bucket", ((AlbumModel) albumAdapter.albums.get(position)).getName());
                // Starting an activity from a non-activity context requires
                // FLAG_ACTIVITY_NEW_TASK, so with it the start succeeds whatever context
                // AlbumAdapter holds.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                albumAdapter.context.startActivity(intent);
                return;
            case 2:
                GalleryAdapter galleryAdapter = (GalleryAdapter) owner;
                CallbackHolder callbackHolder = (CallbackHolder) galleryAdapter.paths;
                if (callbackHolder != null) {
                    String path = ((AlbumModel) ((ArrayList) galleryAdapter.albums).get(position)).getPath();
                    callbackHolder.getClass();
                    // The chosen path goes both into the shared AppState and into the result
                    // intent.
                    AppState.selectedImagePath = path;
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("selected_image_path", path);
                    AlbumPhotosActivity albumPhotosActivity = (AlbumPhotosActivity) callbackHolder.target;
                    albumPhotosActivity.setResult(Activity.RESULT_OK, resultIntent);
                    // ImageAlbumActivity is also finished when it is still open, so both picker
                    // screens close, not just the photo list.
                    Activity activity = ImageAlbumActivity.instance;
                    if (activity != null && !activity.isFinishing()) {
                        ImageAlbumActivity.instance.finish();
                    }
                    albumPhotosActivity.finish();
                    return;
                }
                return;
            case 3:
                VideoTemplateAdapter videoPathAdapter = (VideoTemplateAdapter) owner;
                ItemSelectListener itemSelectListener = videoPathAdapter.listener;
                if (itemSelectListener != null) {
                    // Type 3 expects the owner's items to be String paths, as a type 1
                    // VideoTemplateAdapter holds them.
                    itemSelectListener.onItemSelected(position, (String) videoPathAdapter.items.get(position));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
