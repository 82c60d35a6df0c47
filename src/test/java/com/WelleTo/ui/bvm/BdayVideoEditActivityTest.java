/*
 * One end-to-end Robolectric test of the video maker. It goes from home to the template list,
 * whose two rows must show thumbnails from the stub server, then to the preview, whose Create
 * button downloads the template and opens BdayVideoEditActivity. Two photos from the server's
 * content folder are picked into the slots, Save renders the video, and the play screen's share
 * intent must expose a file of the same size. Finally, the preview's download button fetches the
 * template's own video. Each asynchronous step is awaited through Launcher.waitFor with a
 * condition.
 */
package com.WelleTo.ui.bvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.state.AppState;

import com.WelleTo.Launcher;
import com.WelleTo.R;
import com.WelleTo.ui.HomeActivity;
import com.sun.net.httpserver.HttpServer;


import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class BdayVideoEditActivityTest {
    /**
     * The path is relative to the test's working directory. The photos for the slots come from
     * this folder.
     */
    private static final String CONTENT = "../stubs/server/content";
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    /** The row shows a loaded picture: the placeholder fades into it, or it comes straight from memory. */
    private static boolean servedThumb(View row) {
        Drawable thumb = ((ImageView) row.findViewById(R.id.img_video_thumb)).getDrawable();
        // A TransitionDrawable is unwrapped to its second layer, the target of the fade. Either
        // way the result must be a BitmapDrawable, which the placeholder is not.
        return (thumb instanceof TransitionDrawable ? ((TransitionDrawable) thumb).getDrawable(1) : thumb) instanceof BitmapDrawable;
    }

    @Test
    public void saveRendersTwoPhotosIntoTheTemplateWithFfmpegAndPlaysTheVideo() throws Exception {
        server = Launcher.startServer();
        AppState.clearStorageFlags();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        HomeActivity home = Launcher.startHome();
        home.binding.videoButton.performClick();

        VideoTemplateActivity list = Robolectric.buildActivity(VideoTemplateActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = (RecyclerView) list.binding.recyclerView;
        // Measure and layout are repeated inside the condition because rows exist only after the
        // list has loaded and a layout pass has bound them.
        Launcher.waitFor(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() == 2 && servedThumb(rows.getChildAt(0)) && servedThumb(rows.getChildAt(1));
        });
        // Both video templates are listed, with the thumbnails from the server.
        assertTrue(servedThumb(rows.getChildAt(0)) && servedThumb(rows.getChildAt(1)));
        rows.getChildAt(0).findViewById(R.id.img_video_thumb).performClick();
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        preview.findViewById(R.id.btn_create).performClick();
        Launcher.waitFor(() -> shadowOf(preview).peekNextStartedActivity() != null);
        // The download dialog's bar followed the template's zip.
        ProgressBar bar = preview.progressDialog.findViewById(R.id.progress_download_video);
        assertEquals(100, bar.getProgress());
        // The bar is reset to 0, so a later 100 proves that the second download moved it again.
        bar.setProgress(0);

        BdayVideoEditActivity editor = Robolectric.buildActivity(BdayVideoEditActivity.class,
                shadowOf(preview).getNextStartedActivity()).setup().get();
        editor.findViewById(R.id.start_panel).performClick();
        View root = editor.getWindow().getDecorView();
        // Exact measure specs give the window a real 1080 by 1920 frame, so getBottom and the
        // parent's height compared below are laid-out values, not zeros.
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView slots = editor.binding.imageList;
        // With the start panel gone, the image strip stays at the bottom, clear of the Back button.
        assertEquals(((View) slots.getParent()).getHeight(), slots.getBottom());
        String[] photos = {CONTENT + "/thumbs/square_01.png", CONTENT + "/thumbs/story_02.png"};
        for (int i = 0; i < 2; i++) {
            // Each slot's click starts a picker. The result is returned for that intent with the
            // photo's file URI as data, filling the slots in order.
            slots.getChildAt(i).findViewById(R.id.image_gallery).performClick();
            shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(),
                    Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photos[i]))));
        }
        editor.findViewById(R.id.btn_save).performClick();
        assertTrue(editor.progressDialog.isShowing());
        // The dialog shows when Save is clicked and hides when rendering ends. The extra 500 ms of
        // looper time lets delayed posts run before the started intent is read.
        Launcher.waitFor(() -> !editor.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Intent toPlay = shadowOf(editor).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), toPlay.getComponent().getClassName());
        File video = new File(toPlay.getStringExtra(VideoPlayActivity.EXTRA_VIDEO_PATH));
        assertTrue(video.getParent().endsWith("/DCIM/WelleTo/Videos") && video.length() > 0);

        Launcher.deviceStorage();
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, toPlay).setup().get();
        play.binding.moreButton.performClick();
        // The more button starts a wrapper intent whose EXTRA_INTENT is the share. That share's
        // EXTRA_STREAM URI must open to a file of the same length as the video.
        Intent share = shadowOf(play).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(video.length(), play.getContentResolver().openFileDescriptor(stream, "r").getStatSize());

        // The template's own video: the download dialog's bar follows it.
        preview.findViewById(R.id.btn_download).performClick();
        Launcher.waitFor(() -> preview.downloadedPath != null);
        assertEquals(100, bar.getProgress());
    }
}
