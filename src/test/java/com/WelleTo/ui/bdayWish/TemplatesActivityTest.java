/*
 * One Robolectric test of TemplatesActivity's two text tabs. A click on either tab moves the
 * ViewPager to its page and swaps the highlight: the selected tab takes white text, the other
 * loses its background, and the second tab returns to the dark font colour.
 */
package com.WelleTo.ui.bdayWish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.WelleTo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplatesActivityTest {

    @Test
    public void tabsSwitchThePageAndTheHighlight() {
        TemplatesActivity activity = Robolectric.buildActivity(TemplatesActivity.class).setup().get();
        TextView first = activity.findViewById(R.id.tv_first_tab);
        TextView second = activity.findViewById(R.id.tv_second_tab);
        ViewPager pager = activity.findViewById(R.id.view_pager);

        second.performClick();
        assertEquals(1, pager.getCurrentItem());
        // The deselected tab has no background drawable at all, rather than a transparent one.
        assertNull(first.getBackground());
        assertEquals(activity.getColor(R.color.white), second.getCurrentTextColor());

        first.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertNull(second.getBackground());
        assertEquals(activity.getColor(R.color.color_font_dark), second.getCurrentTextColor());
    }
}
