/*
 * Checks that MultiActionClickListener with action 0 on VideoPreviewActivity stops a template
 * download. The progress dialog closes and the folder named after the template's title under the
 * app's data directory is removed with its contents. The template itself stays set on the
 * activity.
 */
package app.video.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.WelleTo.model.video.VideoModel;
import com.WelleTo.ui.bvm.VideoPreviewActivity;
import com.google.gson.Gson;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiActionClickListenerTest {

    @Test
    public void cancellingATemplateDownloadDeletesItsFolder() throws Exception {
        // Only the title is given; it names the download folder checked below.
        VideoModel template = new Gson().fromJson("{\"title\":\"party\"}", VideoModel.class);
        Intent intent = new Intent().putExtra("video_model", template);
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        File folder = new File(activity.getDataDir(), "party");
        // A nested folder means the delete must remove contents as well; mkdirs returns false if
        // the folder is already there.
        assertTrue(new File(folder, "part").mkdirs());
        activity.progressDialog.show();

        // A null view is enough, since the listener acts on the activity it was given.
        new MultiActionClickListener(0, activity).onClick(null);

        assertFalse(activity.progressDialog.isShowing());
        assertFalse(folder.exists());
        assertEquals("party", activity.template.getTitle());
    }
}
