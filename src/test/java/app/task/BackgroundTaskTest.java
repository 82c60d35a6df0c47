/*
 * Drives two user flows under Robolectric with AsyncTask bodies run inline: ticking a sticker in
 * the template editor's picker dialog, and listing saved songs in the gallery fragment. Each test
 * builds the screen and idles the main looper so posted work runs. It then lays the RecyclerView
 * out by hand so view holders exist, clicks a row and checks the resulting state or started
 * intent. The executor override, AppConfig.fontUrl, the AppState storage flags and
 * TemplateEditActivity.stickerItems are static, so they stay set for later tests in the same
 * process.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.WelleTo.model.bdayWsh.Master;
import com.WelleTo.model.sticker.StickerData;
import com.WelleTo.ui.bdayWish.TemplateEditActivity;

import config.AppConfig;
import com.WelleTo.ui.bswn.BdaySongPlayActivity;
import com.google.gson.Gson;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.gallery.ListPhotosFragment;
import app.sticker.data.CanvasStickerData;
import model.Sticker;
import app.state.AppState;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    @Test
    public void aTickedStickerGoesOnTheCanvasWhenThePickerIsDone() {
        // Running AsyncTask bodies on the calling thread makes background loads finish before the
        // next idle, so the asserts need no polling.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Set before the editor is built so the font named in the template is requested from the
        // local machine.
        AppConfig.fontUrl = "http://127.0.0.1:8080/fonts/";
        // Only type, font and text colour are given; Gson leaves every other field of the template
        // at its default.
        Master template = new Gson().fromJson("{\"type\":\"0\",\"font\":\"none.ttf\",\"txtColor\":\"000000\"}", Master.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplateEditActivity.class).putExtra("img_data", template);
        TemplateEditActivity activity = Robolectric.buildActivity(TemplateEditActivity.class, intent).setup().get();
        // Runs the callbacks posted during setup, such as the completions of the inline tasks.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.ly_add_sticker).performClick();
        // The sticker picker is shown through the activity's loadingDialog field.
        assertTrue(activity.loadingDialog.isShowing());
        RecyclerView grid = activity.loadingDialog.findViewById(R.id.recycler_view_sticker);
        // In a test the dialog's list has no real window size; measuring and laying it out at
        // 1080×1920 creates the view holders that findViewHolderForAdapterPosition needs.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Two entries; position 1 is the one whose asset path is checked below.
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageview).performClick();
        activity.loadingDialog.findViewById(R.id.ly_sticker_choose_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.loadingDialog.isShowing());
        // Exactly one sticker on the canvas means only the ticked entry was added.
        assertEquals(1, activity.stickerCanvas.controller.renderer.stickers.size());
        CanvasStickerData added = ((Sticker) activity.stickerCanvas.controller.renderer.stickers.getFirst()).data;
        assertTrue(added.isImage);
        assertEquals("stickers/star.svg", added.assetPath);
        // The static picker entry is unticked after done, so a reopened picker starts with nothing
        // ticked.
        assertFalse(((StickerData) TemplateEditActivity.stickerItems.get(1)).isSelcted());
    }

    @Test
    public void savedSongsAreListedNewestFirstAndOpenInThePlayer() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Clears the storage flags so the songs path is worked out anew for this test.
        AppState.clearStorageFlags();
        File folder = new File(AppState.getSongsPath());
        File older = new File(folder, "HBD - Ana.mp3");
        File newer = new File(folder, "HBD - Bo.mp3");
        // The sub-folder is made so the count of 2 below shows that only files are listed.
        assertTrue(older.createNewFile() && newer.createNewFile() && new File(folder, "sub").mkdir());
        // Modification times decide the order: 2,000,000 ms is later than 1,000,000 ms, so the
        // second file must be at position 0.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListPhotosFragment fragment = new ListPhotosFragment();
        // commitNow attaches the fragment at once, so its binding exists before the idle.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = (RecyclerView) fragment.binding.c;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("HBD - Bo.mp3", ((TextView) first.findViewById(R.id.tv_saved_song)).getText().toString());
        // The click starts the player with the file's absolute path as its extra.
        first.performClick();
        Intent played = shadowOf(host).getNextStartedActivity();
        assertEquals(BdaySongPlayActivity.class.getName(), played.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), played.getStringExtra("bday_play_url"));
    }
}
