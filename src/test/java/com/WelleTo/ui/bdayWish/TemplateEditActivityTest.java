/*
 * Robolectric tests, with native graphics, of TemplateEditActivity, the card editor opened with a
 * Master template in the img_data extra. Helpers build a Master from a small JSON string, copy a
 * real Roboto font into the app's Fonts folder, open the editor, and tap through the window with
 * real touch events. The tests cover canvas size per template type, font tabs from stored or
 * downloaded fonts, filling a tapped photo slot from the picker, adding and resizing text, and
 * saving a card or failing to. tearDown stops any local server and clears the selected image path
 * and the template URL.
 */
package com.WelleTo.ui.bdayWish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.WelleTo.Launcher;
import com.WelleTo.R;
import com.WelleTo.model.bdayWsh.Master;
import com.WelleTo.ui.imagePicker.ImageAlbumActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.net.InetSocketAddress;

import app.state.AppState;
import config.AppConfig;
import app.sticker.data.CanvasStickerData;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateEditActivityTest {
    /**
     * Only tests that start a server set this, so it stays null otherwise, and tearDown checks for
     * that before stopping it.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        // These are statics, so they would otherwise keep one test's values for the next test in
        // the same class loader.
        AppState.selectedImagePath = null;
        AppConfig.templateUrl = null;
    }

    private static Master template(String type, String font) {
        // Only type, font and text colour are set, and every other Master field keeps Gson's
        // default for a missing key. Type "0" gives a 1080 by 1080 canvas and type "1" a height of
        // 1920, as the tests assert.
        return new Gson().fromJson("{\"type\":\"" + type + "\",\"font\":\"" + font + "\",\"txtColor\":\"FF0000\"}", Master.class);
    }

    private static File font(String name) throws Exception {
        // Every font file written here is one more font tab, as the two-file test shows. mkdirs
        // returns false when the folder already exists, which does not stop the write.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Fonts");
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(realFont());
        }
        return file;
    }

    /** A real font file: Robolectric's native graphics parse what the editor loads. */
    private static byte[] realFont() throws Exception {
        // The directory comes from a system property set for Robolectric's native runtime. If the
        // property is unset, Paths.get is passed null and throws.
        return Files.readAllBytes(Paths.get(System.getProperty("robolectric.nativeruntime.fontdir"), "Roboto-Regular.ttf"));
    }

    private static TemplateEditActivity open(Master template) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplateEditActivity.class)
                .putExtra("img_data", template);
        ActivityController<TemplateEditActivity> controller = Robolectric.buildActivity(TemplateEditActivity.class, intent);
        // setup drives create, start, resume and visible, so the returned editor is laid out and
        // its views can be found.
        return controller.setup().get();
    }

    /** A real tap through the window, so the sticker layer over the slots sees it first. */
    private static void tap(TemplateEditActivity activity, View view) {
        // Idling first runs pending layout passes, so the window location and size read next are
        // current.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The tap aims at the view's centre in window coordinates. A view at (100, 200) sized 300
        // by 400 is hit at (250, 400).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up 10 ms apart make a tap. The idle afterwards runs any click the view posts
        // when it handles the up event.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void squareTemplateOpensWithATabPerStoredFont() throws Exception {
        font("a.ttf");
        font("b.ttf");

        // Two font files are stored, so the editor shows two tabs even though the template names
        // only a.ttf.
        TemplateEditActivity activity = open(template("0", "a.ttf"));

        assertEquals(1080, activity.canvasWidth);
        assertEquals(1080, activity.canvasHeight);
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tabsFontStyle)).getTabCount());
    }

    @Test
    public void missingFontIsDownloadedAndGetsATab() throws Exception {
        // The stub answers /fonts/new.ttf with 200 and any other path with 404, sending the real
        // font bytes either way. Port 0 lets the system choose a free port.
        byte[] body = realFont();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/fonts/", exchange -> {
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fonts/new.ttf") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The editor builds the font's link from this base, so the port is read from the server's
        // bound address.
        AppConfig.fontUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/fonts/";

        TemplateEditActivity activity = open(template("1", "new.ttf"));
        assertEquals(1920, activity.canvasHeight);
        File stored = new File(activity.getFilesDir(), "Fonts/new.ttf");
        // The file appears asynchronously, so the test polls at most 400 times 50 ms, about 20
        // seconds. It then idles the main looper so the tab added on completion is applied.
        for (int i = 0; i < 400 && !stored.exists(); i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // Equal length shows that the whole body was stored. The single tab is the downloaded
        // font, since this test creates no other font file.
        assertEquals(body.length, stored.length());
        assertEquals(1, ((TabLayout) activity.findViewById(R.id.tabsFontStyle)).getTabCount());
    }

    @Test
    public void pickedPhotoFillsTheTappedSlot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        font("a.ttf");
        TemplateEditActivity activity = open(template("0", "a.ttf"));

        tap(activity, activity.findViewById(R.id.img_2));
        // The tap must start ImageAlbumActivity for a result, not as a plain start.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageAlbumActivity.class.getName(), request.intent.getComponent().getClassName());
        File photo = new File(app.getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A 4 by 4 PNG is enough to decode. Its path reaches the editor through
            // AppState.selectedImagePath, while the result intent is sent empty.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppState.selectedImagePath = photo.getPath();
        // -1 is Activity.RESULT_OK.
        shadowOf(activity).receiveResult(request.intent, -1, new Intent());

        // Only the tapped slot receives the picture, and img_1 stays empty.
        assertNull(((ImageView) activity.findViewById(R.id.img_1)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.img_2)).getDrawable());
    }

    @Test
    public void addedTextCanBeResizedAndDoneClosesTheFontMenu() throws Exception {
        font("a.ttf");
        TemplateEditActivity activity = open(template("0", "a.ttf"));
        activity.pendingWidth = 1000;
        activity.pendingHeight = 1000;

        activity.findViewById(R.id.ly_add_text).performClick();
        EditText name = activity.editTextDialog.findViewById(R.id.edit_text_name);
        name.setText("Happy birthday");
        // Confirming the dialog adds a text sticker, which the canvas then returns as its current
        // sticker. It starts at size 50, and the font menu layout_main opens with it.
        activity.editTextDialog.findViewById(R.id.button_ok).performClick();

        CanvasStickerData sticker = activity.stickerCanvas.getCurRemoveSticker();
        assertEquals("Happy birthday", sticker.text);
        assertEquals(50, sticker.textSize);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_main).getVisibility());

        activity.findViewById(R.id.ly_font_size).performClick();
        int before = sticker.width;
        // The listener is called directly with progress 70 and fromUser true. The text size
        // becomes 80 and the sticker widens to fit the larger text.
        shadowOf(activity.<android.widget.SeekBar>findViewById(R.id.seekBar_text_size)).getOnSeekBarChangeListener()
                .onProgressChanged(activity.findViewById(R.id.seekBar_text_size), 70, true);
        assertEquals(80, sticker.textSize);
        assertTrue(sticker.width > before);

        // Done hides the font menu and brings the main menu back.
        activity.findViewById(R.id.ly_font_done).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_main).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_main_menu).getVisibility());
    }

    /** Saving runs at once, with storage granted and the editor's font a.ttf in place. */
    private static void readyToSave() throws Exception {
        // AsyncTask bodies run inline on the calling thread, so a save finishes inside the click
        // that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        font("a.ttf");
    }

    @Test
    public void savedCardHoldsTheTemplatePictureAndOpensInThePreview() throws Exception {
        readyToSave();
        // The stub server and the home screen are up, so the thumb named in the template can be
        // loaded into img_3.
        server = Launcher.startServer();
        Launcher.startHome();
        // square_01.png: a frame of colour D83636 with a transparent middle.
        Master template = new Gson().fromJson("{\"type\":\"0\",\"font\":\"a.ttf\",\"txtColor\":\"FFFFFF\",\"thumb\":\"square_01.png\"}", Master.class);

        TemplateEditActivity activity = open(template);
        ImageView picture = activity.findViewById(R.id.img_3);
        // Saving before the picture is in img_3 would leave out the frame that the pixel checks
        // below look for.
        Launcher.waitFor(() -> picture.getDrawable() != null);
        activity.findViewById(R.id.ly_save_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreivewActivity.class.getName(), shown.getComponent().getClassName());
        // The saved file's path travels in the intent under AppState.imagePathExtra.
        Bitmap saved = BitmapFactory.decodeFile(shown.getStringExtra(AppState.imagePathExtra));
        assertEquals(1080, saved.getWidth());
        int corner = saved.getPixel(5, 5);
        // Pixel (5, 5) lies in the frame, so its red and green must be within 16 of D8 and 36. The
        // centre (540, 540) lies in the transparent middle, where a green above 60 shows that the
        // frame colour is not drawn there.
        assertTrue(Math.abs(Color.red(corner) - 0xD8) < 16 && Math.abs(Color.green(corner) - 0x36) < 16);
        assertTrue(Color.green(saved.getPixel(540, 540)) > 60);
        // The preview is built from the same intent and must decode and show the saved file.
        ImagePreivewActivity preview = Robolectric.buildActivity(ImagePreivewActivity.class, shown).setup().get();
        assertNotNull(((ImageView) preview.findViewById(R.id.img_preview)).getDrawable());
    }

    @Test
    public void aCardThatCannotBeWrittenOpensNoPreview() throws Exception {
        readyToSave();
        TemplateEditActivity activity = open(template("0", "a.ttf"));
        shadowOf(Looper.getMainLooper()).idle();
        // The folder the cards go to is gone.
        AppState.clearStorageFlags();
        // File.delete succeeds only on an empty folder, so the assertion also proves that the
        // folder existed and held nothing.
        assertTrue(new File(AppState.getImagesPath()).delete());
        activity.findViewById(R.id.ly_save_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppState.clearStorageFlags();

        // With the folder gone, the save starts no activity and shows a Failed... toast instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Failed...", ShadowToast.getTextOfLatestToast());
    }
}
