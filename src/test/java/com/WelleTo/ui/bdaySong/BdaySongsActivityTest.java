package com.WelleTo.ui.bdaySong;

import config.AppConfig;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.WelleTo.model.bdaySong.SongsMaster;
import com.WelleTo.ui.bswn.BdaySongPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class BdaySongsActivityTest {

    @Test
    public void theSongListShowsEverySongOfTheAssetList() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BdaySongsActivity activity = Robolectric.buildActivity(BdaySongsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, activity.songs.size());
        assertEquals("Birthday Wishes", ((SongsMaster) activity.songs.get(1)).getSong_name());
        RecyclerView list = activity.findViewById(R.id.recycler_view_songs);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingASongOpensThePlayerWithItsAddress() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BdaySongsActivity activity = Robolectric.buildActivity(BdaySongsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view_songs);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(1).findViewById(R.id.img_bday_card).performClick();

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(BdaySongPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(AppConfig.bdaySongUrl + "birthday_wishes.mp3", player.getStringExtra("bday_play_url"));
        assertEquals("Birthday Wishes", player.getStringExtra("bday_play_name"));
    }
}
