package app.template.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.Launcher;
import com.WelleTo.R;
import com.WelleTo.model.bdayWsh.Master;
import com.WelleTo.ui.HomeActivity;
import com.WelleTo.ui.bdayWish.TemplateEditActivity;
import com.WelleTo.ui.bdayWish.TemplatesActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BdayWishTemplatesFragmentTest {
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void wishCardsListTheServedTemplatesPageByPageAndOpenTheEditor() throws Exception {
        server = Launcher.startServer();
        HomeActivity home = Launcher.startHome();
        home.binding.wishButton.performClick();
        Intent toTemplates = shadowOf(home).getNextStartedActivity();

        TemplatesActivity activity = Robolectric.buildActivity(TemplatesActivity.class, toTemplates).setup().get();
        BdayWishTemplatesFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BdayWishTemplatesFragment) page = (BdayWishTemplatesFragment) f;
        }
        BdayWishTemplatesFragment first = page;
        // A short list has no end to scroll to: the first page of 20 asks for the next at once.
        Launcher.waitFor(() -> first.templates.size() == 24 && !first.loading);
        assertEquals(24, page.templates.size());
        assertEquals(20, BdayWishTemplatesFragment.pageStart);
        assertTrue(page.isExhausted());

        RecyclerView rows = (RecyclerView) page.binding.d;
        rows.scrollToPosition(0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.img_template_thumb).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("square_01.png", ((Master) editor.getSerializableExtra("img_data")).getThumb());
    }
}
