/*
 * Shares a video from the play screen through action 0 of VideoPlayShareClickListener and checks
 * the send intent. The intent targets one messaging app's package and carries the file as a
 * content URI from the app's FileProvider rather than as a file path. It also grants the receiver
 * read access. The file is made inside external storage so that the provider's roots cover it.
 */
package app.video.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.WelleTo.Launcher;
import com.WelleTo.ui.bvm.VideoPlayActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayShareClickListenerTest {

    @Test
    public void whatsappGetsTheVideoAsAReadableContentUri() throws Exception {
        // Must run before the file is made, so the path below lies in the storage the provider
        // serves and its cached roots are read anew.
        Launcher.deviceStorage();
        File video = new File(Environment.getExternalStorageDirectory(), "video_1.mp4");
        video.getParentFile().mkdirs();
        video.createNewFile();
        // The play screen reads the video's path from this extra.
        Intent start = new Intent().putExtra(VideoPlayActivity.EXTRA_VIDEO_PATH, video.getPath());
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, start).setup().get();

        new VideoPlayShareClickListener(activity, 0).onClick(null);

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.WelleTo.provider", stream.getAuthority());
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
