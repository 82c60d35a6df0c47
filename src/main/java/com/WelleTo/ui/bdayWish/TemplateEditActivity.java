/*
 * Provides the screen for editing one greeting template, where photos, text and stickers are laid
 * over a template picture. onCreate inflates the layout, requires every listed child view before
 * building the EditorBinding, and reads the template from the "img_data" intent extra. It then
 * sizes the canvas from the template type, loads the template picture with Glide and queues a
 * download of the template's font if no local copy exists. Finally it attaches the click, touch,
 * seek and color listeners and fills the font tabs from fonts stored on the device. The static
 * fields are shared state: instance is live between onCreate and onDestroy, and imageTarget
 * chooses which photo view receives a picked image in onActivityResult.
 */
package com.WelleTo.ui.bdayWish;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.SharedHolder;
import androidx.appcompat.widget.HideKeyboardTouchListener;
import androidx.cardview.widget.CardView;

import com.WelleTo.R;
import com.WelleTo.Sticker.view.StickerCanvasView;
import com.WelleTo.model.bdayWsh.Master;
import com.bumptech.glide.Glide;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.internal.ads.AnalyticsEvents;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import config.AppConfig;
import home.BasePermissionActivity;

import app.ads.AdsHelper;
import app.binding.EditorBinding;
import app.sticker.StickerRenderer;
import app.sticker.data.CanvasStickerData;
import app.sticker.listeners.StickerEventListener;
import app.state.AppState;
import app.task.BackgroundTask;
import app.template.listeners.FontSelectListener;
import app.template.listeners.FontSizeSeekListener;
import app.template.listeners.TemplateEditClickListener;
import app.ui.stickers.StickerCallBack;

import libraryversion.CallbackHolder;

import util.DimensionUtils;

import viewtree.GlobalLayoutListener;

import java.io.File;
import java.util.ArrayList;


import downloader.DownloadPolicy;
import downloader.DownloadRequest;

import callbacks.DownloadStatusListener;

import queue.DownloadQueue;

import logging.EventLogger;

import dialogs.EditTextDialog;

/**
 * Acts as the sticker callback for its own canvas, because onCreate passes this activity to
 * setStickerCallBack.
 */
public class TemplateEditActivity extends BasePermissionActivity
        implements StickerCallBack, StickerEventListener {

    /**
     * Static, so it outlives any single activity instance and is not reset when onCreate runs.
     */
    public static CanvasStickerData currentSticker;
    public StickerCanvasView stickerCanvas;
    /**
     * Read only in onActivityResult. A value of 1 routes the picked image to the front photo view
     * and 2 routes it to the back one.
     */
    public static int imageTarget;
    /**
     * Set in onCreate before the template check, so it also points at an instance that is about to
     * finish. onDestroy clears it only while it still refers to that same instance.
     */
    public static TemplateEditActivity instance;
    /**
     * Dismissed in onDestroy if it is non-null.
     */
    public Dialog progressDialog;
    /**
     * Starts at 1, which the constructor sets.
     */
    public int selectedTab;

    public EditorBinding binding;
    public Master template;
    public int lastX;
    /**
     * Canvas size in pixels, set in onCreate: 1080 by 1920, or 1080 by 1080 when the template type
     * is 0.
     */
    public int canvasHeight, canvasWidth;
    public FirebaseAnalytics analytics;
    public SharedHolder editTextSheetBinding;
    public Dialog loadingDialog;
    public SharedHolder saveProgressDialog;
    public EditTextDialog editTextDialog;
    /**
     * Replaced with a fresh list on every onCreate, so items from an earlier instance are dropped.
     */
    public static ArrayList stickerItems = new ArrayList<>();
    public static ArrayList textItems = new ArrayList<>();
    public RelativeLayout mainStickerLayout;
    /**
     * Final and assigned once, so every instance shares the same list object.
     */
    public static final ArrayList emptyItems = new ArrayList<>();

    /**
     * touchListener and uiHandler are final fields, so they must be assigned here and not in
     * onCreate.
     */
    public TemplateEditActivity() {
        touchListener = new HideKeyboardTouchListener(1, this);
        selectedTab = 1;
        uiHandler = new Handler();
    }

    /**
     * Rebuilds the font tab strip from the font files in internal storage. Removing the old tabs
     * and listeners first keeps a repeated call from stacking duplicates. Each tab shows the same
     * label drawn in its own typeface. The tab added to an empty strip is selected, which makes
     * the first font the default.
     */
    public final void populateFontTabs() {
        String logMessage;
        File fontDirectory = new File(this.getFilesDir(), AppState.fontsFolder);
        // listFiles gives null when the folder is missing or is not a directory, and the null case
        // is logged separately from the empty case.
        File[] fontFiles = fontDirectory.listFiles();

        if (fontFiles != null && fontFiles.length > 0) {
            logMessage = "Font Style array Size " + fontFiles.length;
            EventLogger.getInstance().logEvent(logMessage);
        } else {
            logMessage = "Font Style array null";
            EventLogger.getInstance().logEvent(logMessage);
        }
        ((TabLayout) binding.tabLayout).removeAllTabs();
        ((TabLayout) binding.tabLayout).clearOnTabSelectedListeners();
        if (fontFiles != null && fontFiles.length > 0) {
            for (File fontFile : fontFiles) {
                // Files that no longer exist get no tab.
                if (fontFile.exists()) {
                    Typeface fontTypeface = Typeface.createFromFile(fontFile);
                    TabLayout.Tab tab = ((TabLayout) binding.tabLayout).newTab();
                    TextView fontTextView = (TextView) View.inflate(this, R.layout.col_typeface, null);

                    fontTextView.setText(getResources().getString(R.string.strFont));
                    fontTextView.setTypeface(fontTypeface);
                    tab.setCustomView(fontTextView);
                    ((TabLayout) binding.tabLayout).addTab(tab, ((TabLayout) binding.tabLayout).getTabCount() == 0);
                }
            }
        }
        // Register the font selection listener only once
        FontSelectListener fontSelectListener = new FontSelectListener(this, fontFiles);
        ((TabLayout) binding.tabLayout).addOnTabSelectedListener(fontSelectListener);
    }

    /**
     * Assigned in the constructor and attached in onCreate as the touch listener of three
     * containers.
     */
    public final HideKeyboardTouchListener touchListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent. The view only joins the window when setContentView receives
        // it further down.
        View rootView = getLayoutInflater().inflate(R.layout.activity_template_edit, null, false);
        // Each lookup records its id first, so a missing view can be reported by name below
        int missingId;
        // The labeled block exits at the first null lookup, which skips the remaining lookups and
        // leaves binding unassigned. missingId then still holds the id of the view that failed.
        lookup:
        {
            missingId = R.id.cardview_image_holder;
            CardView cardviewImageHolder = (CardView) DimensionUtils.findChildViewById(rootView, missingId);
            if (cardviewImageHolder == null) break lookup;
            missingId = R.id.color_seek_bar;
            ColorSeekBar colorSeekBar = (ColorSeekBar) DimensionUtils.findChildViewById(rootView, missingId);
            if (colorSeekBar == null) break lookup;
            missingId = R.id.img_1;
            PhotoView img1 = (PhotoView) DimensionUtils.findChildViewById(rootView, missingId);
            if (img1 == null) break lookup;
            missingId = R.id.img_2;
            PhotoView img2 = (PhotoView) DimensionUtils.findChildViewById(rootView, missingId);
            if (img2 == null) break lookup;
            missingId = R.id.img_3;
            ImageView img3 = (ImageView) DimensionUtils.findChildViewById(rootView, missingId);
            if (img3 == null) break lookup;
            missingId = R.id.img_font_choose;
            ImageView imgFontChoose = (ImageView) DimensionUtils.findChildViewById(rootView, missingId);
            if (imgFontChoose == null) break lookup;
            missingId = R.id.img_font_color;
            ImageView imgFontColor = (ImageView) DimensionUtils.findChildViewById(rootView, missingId);
            if (imgFontColor == null) break lookup;
            missingId = R.id.img_font_size;
            ImageView imgFontSize = (ImageView) DimensionUtils.findChildViewById(rootView, missingId);
            if (imgFontSize == null) break lookup;
            missingId = R.id.img_sticker_edit;
            StickerCanvasView imgStickerEdit = (StickerCanvasView) DimensionUtils.findChildViewById(rootView, missingId);
            if (imgStickerEdit == null) break lookup;
            missingId = R.id.layout_centeral;
            LinearLayout layoutCenteral = (LinearLayout) DimensionUtils.findChildViewById(rootView, missingId);
            if (layoutCenteral == null) break lookup;
            missingId = R.id.layout_main;
            RelativeLayout layoutMain = (RelativeLayout) DimensionUtils.findChildViewById(rootView, missingId);
            if (layoutMain == null) break lookup;
            missingId = R.id.ly_add_sticker;
            LinearLayout lyAddSticker = (LinearLayout) DimensionUtils.findChildViewById(rootView, missingId);
            if (lyAddSticker == null) break lookup;
            missingId = R.id.ly_add_text;
            LinearLayout lyAddText = (LinearLayout) DimensionUtils.findChildViewById(rootView, missingId);
            if (lyAddText == null) break lookup;
            missingId = R.id.ly_back;
            LinearLayout lyBack = (LinearLayout) DimensionUtils.findChildViewById(rootView, missingId);
            if (lyBack == null) break lookup;
            missingId = R.id.ly_font_choose;
            LinearLayout lyFontChoose = (LinearLayout) DimensionUtils.findChildViewById(rootView, missingId);
            if (lyFontChoose == null) break lookup;
            missingId = R.id.ly_font_color;
            LinearLayout lyFontColor = (LinearLayout) DimensionUtils.findChildViewById(rootView, missingId);
            if (lyFontColor == null) break lookup;
            missingId = R.id.ly_font_done;
            LinearLayout lyFontDone = (LinearLayout) DimensionUtils.findChildViewById(rootView, missingId);
            if (lyFontDone == null) break lookup;
            missingId = R.id.ly_font_menu;
            LinearLayout lyFontMenu = (LinearLayout) DimensionUtils.findChildViewById(rootView, missingId);
            if (lyFontMenu == null) break lookup;
            missingId = R.id.ly_font_size;
            LinearLayout lyFontSize = (LinearLayout) DimensionUtils.findChildViewById(rootView, missingId);
            if (lyFontSize == null) break lookup;
            missingId = R.id.ly_main_menu;
            LinearLayout lyMainMenu = (LinearLayout) DimensionUtils.findChildViewById(rootView, missingId);
            if (lyMainMenu == null) break lookup;
            missingId = R.id.ly_menu_expand;
            LinearLayout lyMenuExpand = (LinearLayout) DimensionUtils.findChildViewById(rootView, missingId);
            if (lyMenuExpand == null) break lookup;
            // The inflated root must itself be a LinearLayout. It is passed twice to
            // EditorBinding, and setContentView later receives it as binding.rootLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;
            missingId = R.id.ly_preview;
            LinearLayout lyPreview = (LinearLayout) DimensionUtils.findChildViewById(rootView, missingId);
            if (lyPreview == null) break lookup;
            missingId = R.id.ly_save_image;
            LinearLayout lySaveImage = (LinearLayout) DimensionUtils.findChildViewById(rootView, missingId);
            if (lySaveImage == null) break lookup;
            missingId = R.id.rlMainSticker;
            RelativeLayout rlMainSticker = (RelativeLayout) DimensionUtils.findChildViewById(rootView, missingId);
            if (rlMainSticker == null) break lookup;
            missingId = R.id.seekBar_text_size;
            SeekBar seekBarTextSize = (SeekBar) DimensionUtils.findChildViewById(rootView, missingId);
            if (seekBarTextSize == null) break lookup;
            missingId = R.id.tabsFontStyle;
            TabLayout tabsFontStyle = (TabLayout) DimensionUtils.findChildViewById(rootView, missingId);
            if (tabsFontStyle == null) break lookup;
            missingId = R.id.tv_font_choose;
            TextView tvFontChoose = (TextView) DimensionUtils.findChildViewById(rootView, missingId);
            if (tvFontChoose == null) break lookup;
            missingId = R.id.tv_font_color;
            TextView tvFontColor = (TextView) DimensionUtils.findChildViewById(rootView, missingId);
            if (tvFontColor == null) break lookup;
            missingId = R.id.tv_font_size;
            TextView tvFontSize = (TextView) DimensionUtils.findChildViewById(rootView, missingId);
            if (tvFontSize == null) break lookup;

            binding = new EditorBinding(rootLayout, cardviewImageHolder, colorSeekBar, img1, img2, img3,
                    imgFontChoose, imgFontColor, imgFontSize, imgStickerEdit, layoutCenteral, layoutMain,
                    lyAddSticker, lyAddText, lyBack, lyFontChoose, lyFontColor, lyFontDone, lyFontMenu,
                    lyFontSize, lyMainMenu, lyMenuExpand, rootLayout, lyPreview, lySaveImage, rlMainSticker,
                    seekBarTextSize, tabsFontStyle, tvFontChoose, tvFontColor, tvFontSize);
        }
        // binding is null here only when the block exited early through a break.
        if (binding == null) {
            // getResourceName gives the full resource name of the failed id, so the exception text
            // names the missing view.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Uses the same root view that was inflated and checked above.
        setContentView((LinearLayout) binding.rootLayout);

        analytics = FirebaseAnalytics.getInstance(this);
        // Records that this screen was opened in Firebase Analytics.
        AnalyticsEvents.logEvent(analytics,"New_Act_TemplateEdit_Open");

        // Published before the template check, so other code can reach this instance even while it
        // finishes.
        instance = this;
        stickerItems = new ArrayList<>();
        textItems = new ArrayList<>();
        // The template arrives as a serialized Master object. If it is absent, the null check
        // below ends the activity.
        template = (Master) getIntent().getSerializableExtra("img_data");
        StickerCanvasView stickerCanvas = (StickerCanvasView)binding.stickerCanvas;
        this.stickerCanvas = stickerCanvas;
        this.mainStickerLayout = (RelativeLayout)binding.containerTwelfth;

        // The renderer and callback are set before the canvas is made visible.
        stickerCanvas.setRenderer(new StickerRenderer());
        this.stickerCanvas.setStickerCallBack(this);
        this.stickerCanvas.setVisibility(View.VISIBLE);

        LinearLayout containerEighth = (LinearLayout)binding.containerEighth;
        HideKeyboardTouchListener touchListener = this.touchListener;
        containerEighth.setOnTouchListener(touchListener);
        ((LinearLayout) binding.containerEleventh).setOnTouchListener(touchListener);
        ((LinearLayout)binding.containerFirst).setOnTouchListener(touchListener);

        ((LinearLayout)binding.containerFifth).setOnClickListener(new TemplateEditClickListener(this, 6));
        // finish() and return skip the rest of the setup. The listeners attached above stay in
        // place until the activity is destroyed.
        if (template == null) {
            finish();
            return;
        }

        // Portrait default size. Example: a template whose type is "1" keeps 1080 by 1920, while
        // type "0" becomes 1080 by 1080. A type that is not numeric makes parseInt throw
        // NumberFormatException.
        canvasWidth = 1080;
        canvasHeight = 1920;

        if (Integer.parseInt(template.getType()) == 0) {
            canvasHeight = 1080;
        }
        ((LinearLayout)binding.containerFirst).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(4, this));
        // The template's own picture lies over the photo slots and under the texts and stickers. It
        // is not cropped on loading, as the view is resized to the canvas only after this; the
        // view's own centerCrop fits it then.
        Glide.with(this).load(AppConfig.templateUrl + template.getThumb()).dontTransform()
                .into((ImageView) binding.imageViewFirst);
        // Local font location: a Fonts folder in internal storage, followed by the template's font
        // name.
        String fontPath = getFilesDir() + File.separator + "Fonts" + File.separator + template.getFont();
        File fontFile = new File(fontPath);

        // Download the template's font when it is not stored locally yet
        if (!fontFile.exists()) {
            // The remote address joins the configured font URL and the font name. The destination
            // is the same Fonts path that the existence check used.
            Uri fontUri = Uri.parse(AppConfig.fontUrl + template.getFont());
            Uri outputPath = Uri.parse(getFilesDir().toString() + "/Fonts/" + template.getFont());

            DownloadRequest fontDownload = new DownloadRequest(fontUri);
            fontDownload.policy = new DownloadPolicy();
            fontDownload.destinationUri = outputPath;
            // Priority 3 is handed to the download queue unchanged.
            fontDownload.priority = 3;
            getApplicationContext();
            // The status listener receives this activity so it can report back when the download
            // settles.
            fontDownload.statusListener = new DownloadStatusListener(16, this);

            // Queued only while the file is absent, so a font that is already stored is never
            // fetched again.
            new DownloadQueue(28).enqueue(fontDownload);
        }

        ((LinearLayout)binding.containerTenth).setOnClickListener(new TemplateEditClickListener(this, 7));
        ((PhotoView)binding.photoViewFront).setOnClickListener(new TemplateEditClickListener(this, 8));
        ((PhotoView)binding.photoViewBack).setOnClickListener(new TemplateEditClickListener(this, 9));

        ((LinearLayout)binding.containerFourth).setOnClickListener(new TemplateEditClickListener(this, 10));
        ((LinearLayout)binding.containerThird).setOnClickListener(new TemplateEditClickListener(this, 11));
        ((LinearLayout)binding.containerEleventh).setOnClickListener(new TemplateEditClickListener(this, 12));
        ((LinearLayout)binding.containerSixth).setOnClickListener(new TemplateEditClickListener(this, 13));
        ((LinearLayout)binding.containerSeventh).setOnClickListener(new TemplateEditClickListener(this, 0));

        // This binding field is used without a cast, unlike the containers around it.
        binding.sideLayoutSecond.setOnClickListener(new TemplateEditClickListener(this, 1));
        ((LinearLayout)binding.containerEighth).setOnClickListener(new TemplateEditClickListener(this, 2));

        ((ColorSeekBar)binding.colorSeekBar).setOnColorChangeListener(new CallbackHolder(18, this));
        ((SeekBar)binding.seekBar).setOnSeekBarChangeListener(new FontSizeSeekListener(this));

        ((PhotoView)binding.photoViewFront).setSaveEnabled(true);
        ((PhotoView)binding.photoViewBack).setSaveEnabled(true);

        // Starts background work bound to this activity once all listeners are in place.
        new BackgroundTask(1, this).execute();

        ((LinearLayout)binding.cachedBytesLength).setVisibility(View.VISIBLE);
        ((TabLayout)binding.tabLayout).setVisibility(View.GONE);
        ((ColorSeekBar)binding.colorSeekBar).setVisibility(View.GONE);

        ((ImageView)binding.imageViewSecond).setColorFilter(getColor(R.color.color_select));
        ((TextView)binding.textViewFirst).setTextColor(getColor(R.color.color_select));

        ((ImageView)binding.imageViewThird).setColorFilter(getColor(R.color.black));
        ((TextView)binding.textViewSecond).setTextColor(getColor(R.color.black));

        // Logged after the whole editor setup has finished.
        EventLogger.getInstance().logEvent("Template Edit Act Open");
        // Called last, after the tab layout is hidden, so the tabs exist before the font menu
        // first shows them.
        populateFontTabs();
    }

    /**
     * Returns to the main menu: the font panel, color bar, tab strip and size seek bar are all
     * hidden.
     */
    public final void showMainMenu() {
        ((RelativeLayout) binding.containerSecond).setVisibility(View.GONE);
        ((LinearLayout)binding.cachedBytes).setVisibility(View.VISIBLE);
        ((ColorSeekBar)binding.colorSeekBar).setVisibility(View.GONE);

        ((TabLayout)binding.tabLayout).setVisibility(View.GONE);
        ((SeekBar)binding.seekBar).setVisibility(View.GONE);
    }

    /**
     * Opens the font panel with the style tabs and hides the color bar. It highlights the first
     * icon and label with color_select and resets the second pair to black, matching the state
     * onCreate sets.
     */
    public final void showFontMenu() {
        ((LinearLayout)binding.cachedBytes).setVisibility(View.GONE);
        ((RelativeLayout) binding.containerSecond).setVisibility(View.VISIBLE);
        ((TabLayout)binding.tabLayout).setVisibility(View.VISIBLE);
        ((ColorSeekBar)binding.colorSeekBar).setVisibility(View.GONE);

        ((ImageView)binding.imageViewSecond).setColorFilter(getColor(R.color.color_select));
        ((TextView)binding.textViewFirst).setTextColor(getColor(R.color.color_select));

        ((ImageView)binding.imageViewThird).setColorFilter(getColor(R.color.black));
        ((TextView)binding.textViewSecond).setTextColor(getColor(R.color.black));
    }

    /**
     * Dismisses the progress dialog and releases the static instance before the framework tears
     * the activity down.
     */
    @Override
    public final void onDestroy() {
        // Any exception from dismissing is printed and swallowed, so super.onDestroy still runs.
        try {
            Dialog dialog = this.progressDialog;
            if (dialog!=null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The identity check keeps a newer instance that has already replaced the static field
        // from being cleared.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Read before the request-code check, so the path is taken from shared app state rather
        // than from the result intent.
        String imagePath = AppState.selectedImagePath;
        // Only result 1231 with a non-null AppState.selectedImagePath is handled. The image comes
        // from AppState.selectedImagePath rather than from data, and imageTarget selects the view:
        // 1 for the front, 2 for the back; any other value leaves both views unchanged.
        if (requestCode == 1231 && imagePath != null) {
            if (imageTarget == 1) {
                ((PhotoView) binding.photoViewFront).setImageURI(Uri.parse(imagePath));
            } else if (imageTarget == 2) {
                ((PhotoView) binding.photoViewBack).setImageURI(Uri.parse(imagePath));
            }
        }
        // Runs for every request, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The interstitial is requested after the default back handling has started closing the
     * screen.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AdsHelper.showInterstitial(this, false);
    }

    public int pendingWidth;
    public int pendingHeight;
    public float textScale;
    /**
     * Created in the constructor with the no-argument Handler, so it posts to the looper of the
     * thread that built the activity.
     */
    public final Handler uiHandler;

    /**
     * Returns the pixel width of the widest line of the field's text, drawn with the given
     * typeface and size. Example: with lines "Hi" and "Hello", each is measured and the width of
     * "Hello" is kept. Text of only newlines splits into no lines and returns Integer.MIN_VALUE.
     * Empty text splits into one empty line and returns 0.
     */
    public static int maxLineWidth(EditText editText, Typeface typeface, int textSize) {
        // split drops trailing empty strings, so blank lines at the end are not measured.
        String[] lines = editText.getText().toString().split("\n");
        int maxWidth = Integer.MIN_VALUE;

        for (String line : lines) {
            Paint paint = new Paint();
            new Rect();

            paint.setTypeface(typeface);
            paint.setTextSize(textSize);
            paint.setAntiAlias(true);
            // Zero letter spacing and fill style, so the measurement covers the plain glyph
            // advances only.
            paint.setLetterSpacing(0.0f);
            paint.setStyle(Paint.Style.FILL);
            // measureText returns a float advance width, and the int cast truncates it toward
            // zero.
            int textWidth = (int) paint.measureText(line);
            paint.ascent();
            paint.descent();

            if (textWidth > maxWidth) {
                maxWidth = textWidth;
            }
        }

        return maxWidth;
    }

    /**
     * Only delegates to the superclass. The static lists and fields keep their contents while the
     * activity is paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Only delegates to the superclass. Nothing is reloaded here, so views and state set up in
     * onCreate stay as they were.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
