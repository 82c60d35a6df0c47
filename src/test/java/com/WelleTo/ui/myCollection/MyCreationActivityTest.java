/*
 * Robolectric test of MyCreationActivity, the saved-work screen. One empty card file in the images
 * folder and one empty video file in the save folder must each appear as one item: the card in the
 * first tab's staggered list and the video in the second tab's grid. AsyncTask work runs inline,
 * so the lists fill during setup and the following idle.
 */
package com.WelleTo.ui.myCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.WelleTo.R;
import com.google.android.material.tabs.TabLayout;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.gallery.GridPhotosFragment;
import app.gallery.PhotoPagerAdapter;
import app.gallery.StaggeredPhotosFragment;
import app.state.AppState;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    @Test
    public void savedCardsAndVideosAreListedInTheirTabs() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppState.clearStorageFlags();
        assertTrue(new File(AppState.getImagesPath(), "card.jpg").createNewFile());
        // createNewFile must return true, which means neither file was already there.
        assertTrue(new File(AppState.getSavePath(), "wish.mp4").createNewFile());

        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, ((TabLayout) activity.findViewById(R.id.tabs_creations)).getTabCount());
        PhotoPagerAdapter pages = (PhotoPagerAdapter) ((ViewPager) activity.findViewById(R.id.pager_creations)).getAdapter();
        RecyclerView cards = (RecyclerView) ((StaggeredPhotosFragment) pages.getItem(0)).binding.c;
        assertEquals(1, cards.getAdapter().getItemCount());
        ((ViewPager) activity.findViewById(R.id.pager_creations)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView videos = (RecyclerView) ((GridPhotosFragment) pages.getItem(1)).binding.c;
        videos.measure(0, 0);
        videos.layout(0, 0, 1080, 1920);
        assertEquals(1, videos.getAdapter().getItemCount());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
