/*
 * Tests paging of wish templates end to end against the local content server started through
 * Launcher. The home screen's wish button leads to TemplatesActivity, whose
 * BdayWishTemplatesFragment loads pages from AppConfig.templateListUrl. The test waits for the
 * first 20 templates and opens the editor from the first thumbnail. It then points the URL at a
 * missing path so one page request fails, and checks that a later scroll to the end asks again and
 * brings 4 more. pageStart is static on the fragment, so it carries over to later tests.
 */
package app.template.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.Launcher;
import com.WelleTo.R;
import com.WelleTo.model.bdayWsh.Master;
import com.WelleTo.ui.HomeActivity;
import com.WelleTo.ui.bdayWish.TemplateEditActivity;
import com.WelleTo.ui.bdayWish.TemplatesActivity;
import com.sun.net.httpserver.HttpServer;

import config.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BdayWishTemplatesFragmentTest {
    /**
     * Kept in a field so stop() can close it after the test, including when an assert fails.
     */
    private HttpServer server;

    @After
    public void stop() {
        // A delay of 0 closes the listener at once, so the next test can bind the same port.
        server.stop(0);
    }

    @Test
    public void wishCardsListTheServedTemplatesPageByPageAndOpenTheEditor() throws Exception {
        server = Launcher.startServer();
        HomeActivity home = Launcher.startHome();
        home.binding.wishButton.performClick();
        Intent toTemplates = shadowOf(home).getNextStartedActivity();

        TemplatesActivity activity = Robolectric.buildActivity(TemplatesActivity.class, toTemplates).setup().get();
        // Found by type among all of the activity's fragments.
        BdayWishTemplatesFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BdayWishTemplatesFragment) page = (BdayWishTemplatesFragment) f;
        }
        // An effectively final copy for use in the lambdas below.
        BdayWishTemplatesFragment first = page;
        RecyclerView rows = (RecyclerView) page.binding.d;
        // The first page comes in and the window lays the list out at the phone's size.
        Launcher.waitFor(() -> first.templates.size() == 20 && !first.loading && rows.getChildCount() > 0);
        // Lets posted layout and scroll callbacks settle before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, rows.getChildAdapterPosition(rows.getChildAt(0)));
        assertEquals(20, page.templates.size());
        // pageStart stays 0 after the first page; it holds the offset of the last page asked for.
        assertEquals(0, BdayWishTemplatesFragment.pageStart);
        rows.getChildAt(0).findViewById(R.id.img_template_thumb).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateEditActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the tapped row's Master, here the first template served.
        assertEquals("square_01.png", ((Master) editor.getSerializableExtra("img_data")).getThumb());

        // A page that fails to come is asked for again at the next scroll to the end.
        String address = AppConfig.templateListUrl;
        // The changed path makes the request fail; the wait below ends once loading is false
        // again.
        AppConfig.templateListUrl = address + "_gone";
        rows.scrollBy(0, 100000);
        Launcher.waitFor(() -> !first.loading);
        AppConfig.templateListUrl = address;
        // Scrolling back a little lets the next scroll reach the end anew, which is what asks for
        // the page again.
        rows.scrollBy(0, -100);

        // The next page comes only with a scroll to the end, and then paging stops.
        rows.scrollBy(0, 100000);
        Launcher.waitFor(() -> first.templates.size() == 24 && !first.loading);
        // 20 + 4 = 24 items: the second page started at offset 20, and isExhausted reports that no
        // more pages follow.
        assertEquals(20, BdayWishTemplatesFragment.pageStart);
        assertTrue(page.isExhausted());
    }
}
