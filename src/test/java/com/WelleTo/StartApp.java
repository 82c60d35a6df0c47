/*
 * Starts the app as a launch would, for looking at it by hand rather than as a check. It starts
 * the content server and creates every content provider the manifest declares. It then starts the
 * launcher activity from the package's launch intent and polls until the remote config sets
 * AppConfig.templateListUrl. Finally it prints every visible text and writes a PNG of the screen;
 * NATIVE graphics mode makes drawing produce real pixels.
 */
package com.WelleTo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import com.sun.net.httpserver.HttpServer;

import config.AppConfig;
import server.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command of the README, not part of the test run: starts the content server stand-in
 * (stubs/server) on 127.0.0.1:8080, then the app as its launcher activity under Robolectric, waits for
 * its remote config, prints the texts on the screen and writes a PNG of it (app/target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = ContentServer.start(8080, new File("../stubs/server/content"));
        Context context = RuntimeEnvironment.getApplication();
        // On a device the manifest's content providers start with the process; Robolectric makes them only on request.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
        // Every declared provider is created before the activity, since the launcher may rely on
        // work they do at start.
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Taken from the launch intent, so changing the launcher activity in the manifest needs no
        // change here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Up to 500 rounds of 20 ms, about 10 s; if the config never comes the loop just ends and
        // the printed URL is null.
        for (int i = 0; i < 500 && AppConfig.templateListUrl == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Remote config: template list at " + AppConfig.templateListUrl);
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + launcher.getName() + "; texts on the screen:");
        printTexts(root);
        // Sized from the decor view as laid out by setup; createBitmap throws on a width or height
        // of 0.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png);
        server.stop(0);
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
