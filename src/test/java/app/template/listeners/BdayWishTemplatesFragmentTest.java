package app.template.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.WelleTo.model.bdayWsh.Master;
import com.WelleTo.ui.bdayWish.TemplateEditActivity;
import com.WelleTo.ui.bdayWish.TemplatesActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class BdayWishTemplatesFragmentTest {
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
        AppConfig.templateListUrl = null;
    }

    @Test
    public void templatesLoadFromTheServerAndOpenTheEditor() throws Exception {
        List<String> queries = new CopyOnWriteArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/templates", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            byte[] body = "{\"master\":[{\"type\":\"0\",\"font\":\"a.ttf\",\"thumb\":\"a.png\"},{\"type\":\"1\",\"font\":\"b.ttf\",\"thumb\":\"b.png\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        AppConfig.templateListUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/templates";

        TemplatesActivity activity = Robolectric.buildActivity(TemplatesActivity.class).setup().get();
        BdayWishTemplatesFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BdayWishTemplatesFragment) page = (BdayWishTemplatesFragment) f;
        }
        for (int i = 0; i < 1000 && page.loading; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, page.templates.size());
        assertTrue(queries.stream().anyMatch(q -> q.contains("type=0") && q.contains("start=0") && q.contains("limit=20")));
        RecyclerView rows = (RecyclerView) page.binding.d;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.img_template_thumb).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("a.ttf", ((Master) editor.getSerializableExtra("img_data")).getFont());
    }
}
