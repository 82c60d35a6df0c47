/*
 * On selection, casts target to VideoTemplateActivity and starts VideoPreviewActivity. The video
 * at the chosen position in the activity's videos list is passed as the "video_model" extra. If
 * target is any other type, the cast throws ClassCastException.
 */
package template;

import android.content.Intent;

import com.WelleTo.ui.bvm.VideoPreviewActivity;
import com.WelleTo.ui.bvm.VideoTemplateActivity;

import listener.ItemSelectListener;

/**
 * The video template list's item listener; target is the VideoTemplateActivity. A chosen item
 * opens that template's preview.
 */
public final class TemplateCallback implements ItemSelectListener {
    public final Object target;

    public TemplateCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onItemSelected(int position, String path) {
        VideoTemplateActivity activity = (VideoTemplateActivity) target;
        activity.startActivity(new Intent(activity, VideoPreviewActivity.class)
                .putExtra("video_model", activity.videos.get(position)));
    }
}
