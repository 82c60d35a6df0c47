package app.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.g0_2;

import album.AlbumAdapter;

import com.WelleTo.model.bdayWsh.AlbumModel;
import com.WelleTo.model.video.VideoModel;
import com.WelleTo.ui.bvm.VideoPreviewActivity;
import com.WelleTo.ui.bvm.VideoTemplateActivity;
import com.WelleTo.ui.imagePicker.AlbumPhotosActivity;
import com.WelleTo.ui.imagePicker.ImageAlbumActivity;
import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.datepicker.p_2;
import com.google.android.material.datepicker.y_2;

import libraryversion.CallbackHolder;
import listener.ItemSelectListener;
import state.AppState;
import template.TemplateCallback;
import video.VideoPathAdapter;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Shared click handler for several adapters. owner, position and type are fixed when the row is
 * bound, and type decides which adapter class owner is cast to.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final g0_2 owner;
    public final int position;
    public final int type;

    public ItemClickListener(g0_2 owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        g0_2 owner = this.owner;
        // type tells which kind of adapter created this listener
        switch (type) {
            case 0:
                VideoTemplateAdapter videoTemplateAdapter = (VideoTemplateAdapter) owner;
                TemplateCallback templateCallback = (TemplateCallback) videoTemplateAdapter.listener;
                // With no callback the click does nothing.
                if (templateCallback != null) {
                    VideoModel videoModel = (VideoModel) videoTemplateAdapter.items.get(position);
                    VideoTemplateActivity videoTemplateActivity = (VideoTemplateActivity) templateCallback.target;
                    // The VideoModel goes into the intent under "video_model", so it must be
                    // serializable or parcelable for putExtra to accept it.
                    videoTemplateActivity.startActivity(new Intent(videoTemplateActivity, (Class<?>) VideoPreviewActivity.class).putExtra("video_model", videoModel));
                    return;
                }
                return;
            case 1:
                // Only an AlbumAdapter may use type 1; any other owner fails this cast.
                AlbumAdapter albumAdapter = (AlbumAdapter) owner;
                Intent intent = new Intent(albumAdapter.context, (Class<?>) AlbumPhotosActivity.class);
                // The path and name both come from the same AlbumModel at position.
                intent.putExtra("Album_image_path", ((AlbumModel) albumAdapter.albums.get(position)).getPath());
                intent.putExtra("Album_bucket", ((AlbumModel) albumAdapter.albums.get(position)).getName());
                intent.addFlags(268435456);
                albumAdapter.context.startActivity(intent);
                return;
            case 2:
                GalleryAdapter galleryAdapter = (GalleryAdapter) owner;
                // Type 1 GalleryAdapter keeps its callback in paths, not albums, so this cast only
                // holds for that type.
                CallbackHolder callbackHolder = (CallbackHolder) galleryAdapter.paths;
                if (callbackHolder != null) {
                    String path = ((AlbumModel) ((ArrayList) galleryAdapter.albums).get(position)).getPath();
                    callbackHolder.getClass();
                    // The chosen path is stored globally and also returned in the result intent,
                    // so either can be read.
                    AppState.selectedImagePath = path;
                    Intent intent2 = new Intent();
                    intent2.putExtra("selected_image_path", path);
                    AlbumPhotosActivity albumPhotosActivity = (AlbumPhotosActivity) callbackHolder.target;
                    // setResult must come before finish, or the result is not delivered.
                    albumPhotosActivity.setResult(-1, intent2);
                    Activity activity = ImageAlbumActivity.instance;
                    // The album screen may already be gone or finishing, so it is only finished
                    // when still alive. Both screens then close.
                    if (activity != null && !activity.isFinishing()) {
                        ImageAlbumActivity.instance.finish();
                    }
                    albumPhotosActivity.finish();
                    return;
                }
                return;
            case 3:
                VideoPathAdapter videoPathAdapter = (VideoPathAdapter) owner;
                ItemSelectListener itemSelectListener = videoPathAdapter.listener;
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelected(position, (String) videoPathAdapter.paths.get(position));
                    return;
                }
                return;
            default:
                // Every type other than 0 to 3 is treated as this picker adapter.
                y_2 pickerAdapter = (y_2) owner;
                p_2 month = p_2.a(position, pickerAdapter.d.X.b);
                k_2 picker = pickerAdapter.d;
                c_2 constraints = picker.W;
                p_2 start = constraints.a;
                Calendar startCalendar = start.a;
                Calendar calendar = month.a;
                // Clamps the month built from position to the range from constraints.a to
                // constraints.b by comparing their Calendar fields. An earlier month becomes the
                // start, a later one becomes the end.
                if (calendar.compareTo(startCalendar) < 0) {
                    month = start;
                } else {
                    p_2 end = constraints.b;
                    if (calendar.compareTo(end.a) > 0) {
                        month = end;
                    }
                }
                picker.Q(month);
                picker.R(1);
                return;
        }
    }
}
