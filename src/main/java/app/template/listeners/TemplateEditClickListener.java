/*
 * Dispatches buttons on the template editor by an action code fixed at construction, so one class
 * serves many views. The codes switch the font, colour and size panels, open and submit the
 * text-entry dialog, and show and close a snapshot preview. Others start the image picker for one
 * of two slots, show the loading dialog, or run the save task. Several actions rely on state
 * another leaves behind: action 10 builds editTextDialog and editTextSheetBinding, which action 5
 * reads. Action 5 sets the static currentSticker, which action 1 resizes. Image picking and saving
 * check storage permission first.
 */
package app.template.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.SharedHolder;
import androidx.appcompat.widget.AppCompatButton;

import app.birthday.MediaTask;

import com.WelleTo.R;
import com.WelleTo.ui.bdayWish.TemplateEditActivity;
import com.WelleTo.ui.imagePicker.ImageAlbumActivity;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.google.android.gms.internal.ads.AnalyticsEvents;
import com.google.android.material.tabs.TabLayout;

import util.DimensionUtils;

import home.BasePermissionActivity;

import app.state.AppState;

import app.sticker.data.CanvasStickerData;

import stickerview.StickerSelection;

import storage.StorageHelper;

import dialogs.EditTextDialog;

import java.io.File;

public final class TemplateEditClickListener implements View.OnClickListener {
   public final TemplateEditActivity activity;
   /**
    * Selects the switch branch in onClick; codes 0 to 12 have their own branches, and any other
    * value shows the font panel.
    */
   public final int action;

   public TemplateEditClickListener(TemplateEditActivity activity, int action) {
      this.activity = activity;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      // Stays null unless action 5 finds a font file; a null value is passed on to measuring and
      // to the sticker unchanged.
      Typeface typeface = null;
      // Actions 0, 1 and default switch between the font, colour and size panels. The chosen panel
      // is set VISIBLE and the others GONE. Its icon and label take color_select, and the other two
      // go black.
      switch(this.action) {
      case 0:
         ((TabLayout)this.activity.binding.tabLayout).setVisibility(View.GONE);
         ((ColorSeekBar)this.activity.binding.colorSeekBar).setVisibility(View.VISIBLE);
         ((SeekBar)this.activity.binding.seekBar).setVisibility(View.GONE);
         ((ImageView)this.activity.binding.imageViewSecond).setColorFilter(this.activity.getColor(R.color.black));
         ((TextView)this.activity.binding.textViewFirst).setTextColor(this.activity.getColor(R.color.black));
         ((ImageView)this.activity.binding.imageViewThird).setColorFilter(this.activity.getColor(R.color.color_select));
         ((TextView)this.activity.binding.textViewSecond).setTextColor(this.activity.getColor(R.color.color_select));
         ((ImageView)this.activity.binding.imageViewFourth).setColorFilter(this.activity.getColor(R.color.black));
         ((TextView)this.activity.binding.textViewThird).setTextColor(this.activity.getColor(R.color.black));
         break;
      case 1:
         ((TabLayout)this.activity.binding.tabLayout).setVisibility(View.GONE);
         ((ColorSeekBar)this.activity.binding.colorSeekBar).setVisibility(View.GONE);
         ((SeekBar)this.activity.binding.seekBar).setVisibility(View.VISIBLE);
         ((ImageView)this.activity.binding.imageViewSecond).setColorFilter(this.activity.getColor(R.color.black));
         ((TextView)this.activity.binding.textViewFirst).setTextColor(this.activity.getColor(R.color.black));
         ((ImageView)this.activity.binding.imageViewThird).setColorFilter(this.activity.getColor(R.color.black));
         ((TextView)this.activity.binding.textViewSecond).setTextColor(this.activity.getColor(R.color.black));
         ((ImageView)this.activity.binding.imageViewFourth).setColorFilter(this.activity.getColor(R.color.color_select));
         ((TextView)this.activity.binding.textViewThird).setTextColor(this.activity.getColor(R.color.color_select));
         // The size panel resets the current sticker to its default text size: defaultTextSize 50
         // sets textSize 50 and progress 50, while a null sticker or a default of 0 uses 20.
         CanvasStickerData sticker = TemplateEditActivity.currentSticker;
         int size;
         if (sticker == null || (size = sticker.defaultTextSize) == 0) {
            size = 20;
         }

         if (sticker != null) {
            sticker.textSize = size;
         }

         ((SeekBar)this.activity.binding.seekBar).setProgress(size);
         break;
      case 2:
         this.activity.showMainMenu();
         break;
      case 3:
         // Action 7 attaches this action to the preview's root layout, so tapping the preview
         // closes it.
         this.activity.progressDialog.dismiss();
         break;
      case 4:
         // Closes the loading dialog that action 11 shows.
         this.activity.loadingDialog.dismiss();
         break;
      case 5:
         // Input that is empty or only whitespace just shows a toast; no sticker is added and the
         // dialog stays open.
         if (((EditText)this.activity.editTextSheetBinding.d).getText().toString().trim().matches("")) {
            Toast.makeText(this.activity, "null text", Toast.LENGTH_SHORT).show();
         } else {
            EditText editText = (EditText)this.activity.editTextSheetBinding.d;
            new StorageHelper(this.activity);
            String separator = File.separator;
            // The template's own font in the Fonts folder of the app's files directory is used if
            // it exists and is non-empty. Otherwise the first file listed in AppState.fontsFolder
            // is used, and with no fonts at all typeface stays null.
            File fontFile = new File(this.activity.getFilesDir() + separator + "Fonts" + separator + this.activity.template.getFont());
            if (fontFile.exists() && fontFile.length() > 0L) {
               typeface = Typeface.createFromFile(fontFile);
            } else {
               File[] fontFiles = new File(this.activity.getFilesDir(), AppState.fontsFolder).listFiles();
               if (fontFiles != null && fontFiles.length > 0) {
                  fontFile = fontFiles[0];
                  typeface = Typeface.createFromFile(fontFile);
               }
            }

            // Clamp the text width between 100 px and the available width.
            int width = TemplateEditActivity.maxLineWidth(editText, typeface, 50) + 10;
            int maxWidth = this.activity.pendingWidth;
            if (width > maxWidth) {
               width = maxWidth;
            } else if (width < 100) {
               width = 100;
            }

            TextPaint paint = new TextPaint(new Paint());
            paint.setTypeface(typeface);
            paint.setTextSize(50.0F);
            paint.setAntiAlias(true);
            paint.setLetterSpacing(0.0F);
            // This first layout uses ALIGN_NORMAL and the trimmed text, while the font and size
            // listeners later use ALIGN_CENTER and the untrimmed text.
            StaticLayout layout = new StaticLayout(editText.getText().toString().trim(), paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            // This replaces currentSticker, which the size panel (action 1) reads later.
            TemplateEditActivity.currentSticker = new CanvasStickerData(layout.getWidth(), layout.getHeight(), this.activity.getApplicationContext());
            TemplateEditActivity.currentSticker.text = editText.getText().toString().trim();
            // getTxtColor is read as hex digits without the leading '#', which is added here
            // before parsing.
            TemplateEditActivity.currentSticker.textColor = Color.parseColor("#" + this.activity.template.getTxtColor());
            TemplateEditActivity.currentSticker.textSize = 50;
            TemplateEditActivity.currentSticker.defaultTextSize = 50;
            TemplateEditActivity.currentSticker.typeface = typeface;
            TemplateEditActivity.currentSticker.letterSpacing = 0.0F;
            TemplateEditActivity.currentSticker.lineSpacing = 0.0F;
            // sourceText keeps a reference to the dialog's EditText; the font and size listeners
            // later lay out its current text.
            TemplateEditActivity.currentSticker.sourceText = editText;
            Matrix matrix = new Matrix();
            Matrix translateMatrix = new Matrix();
            Matrix extraMatrix = new Matrix();
            // Centres the sticker: with pendingWidth 1000 and a layout width of 300, x is (1000 -
            // 300) / 2 = 350, and y comes the same way from the heights.
            translateMatrix.postTranslate(((float)this.activity.pendingWidth - layout.getWidth()) / 2.0F, ((float)this.activity.pendingHeight - layout.getHeight()) / 2.0F);
            this.activity.stickerCanvas.addSticker(TemplateEditActivity.currentSticker, matrix, translateMatrix, extraMatrix);
            if (this.activity.stickerCanvas.getVisibility() != View.VISIBLE) {
               this.activity.stickerCanvas.setVisibility(View.VISIBLE);
            }

            this.activity.stickerCanvas.controller.state.hasChanges = true;
            // Posting mode 2 to uiHandler brings the canvas forward, redraws it and selects it on
            // a later pass of the handler's queue rather than during this click.
            this.activity.uiHandler.post(new StickerRefreshRunnable(this.activity, 2));
            new RelativeLayout.LayoutParams(-1, -1);
            this.activity.showFontMenu();
            // editTextDialog is the text-entry dialog built by action 10. It closes only after a
            // sticker was added.
            if (this.activity.editTextDialog != null) {
               this.activity.editTextDialog.dismiss();
            }
         }
         break;
      case 6:
         this.activity.onBackPressed();
         break;
      case 7:
         // The current selection is switched off before the container's drawing cache is captured
         // below; a null selection is skipped.
         StickerSelection selection = this.activity.stickerCanvas.controller.state.selection;
         if (selection != null) {
            selection.active = false;
         }

         // Each preview creates a new Dialog and replaces progressDialog, which action 3 later
         // dismisses.
         this.activity.progressDialog = new Dialog(this.activity, R.style.Theme_StoryStar);
         // FLAG_FULLSCREEN is set here only below API 28.
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            this.activity.progressDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
         }

         View root = this.activity.getLayoutInflater().inflate(R.layout.view_dailog_edit_preview, null, false);
         ImageView previewImage = (ImageView)DimensionUtils.findChildViewById(root, R.id.img_edit_preview);
         if (previewImage == null) {
            // A layout without img_edit_preview fails here, with the resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.img_edit_preview)));
         }

         LinearLayout rootLayout = (LinearLayout)root;
         SharedHolder previewBinding = new SharedHolder(rootLayout, previewImage, rootLayout, 18);
         this.activity.progressDialog.setContentView(previewBinding.getLinearRoot());
         this.activity.progressDialog.setCancelable(true);
         ((LinearLayout)previewBinding.d).setOnClickListener(new TemplateEditClickListener(this.activity, 3));
         ((RelativeLayout)this.activity.binding.containerTwelfth).setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
         ((RelativeLayout)this.activity.binding.containerTwelfth).setDrawingCacheEnabled(true);
         // The cached container image is scaled to canvasWidth by canvasHeight without filtering.
         Bitmap bitmap = Bitmap.createScaledBitmap(((RelativeLayout)this.activity.binding.containerTwelfth).getDrawingCache(), this.activity.canvasWidth, this.activity.canvasHeight, false);
         ((ImageView)previewBinding.c).setImageBitmap(bitmap);
         ((RelativeLayout)this.activity.binding.containerTwelfth).setDrawingCacheEnabled(false);
         this.activity.progressDialog.show();
         break;
      case 8:
         // Without storage permission only the request is made, and the picker does not open on
         // this click.
         if (!BasePermissionActivity.hasStoragePermission(this.activity.getApplicationContext())) {
            BasePermissionActivity.requestStoragePermission(this.activity);
         } else {
            // imageTarget records which slot receives the pick: 1 here, 2 for action 9. Both share
            // request code 1231, and selectedImagePath is cleared first.
            TemplateEditActivity.imageTarget = 1;
            AppState.selectedImagePath = null;
            this.activity.startActivityForResult(new Intent(this.activity, ImageAlbumActivity.class), 1231);
         }
         break;
      case 9:
         if (!BasePermissionActivity.hasStoragePermission(this.activity.getApplicationContext())) {
            BasePermissionActivity.requestStoragePermission(this.activity);
         } else {
            TemplateEditActivity.imageTarget = 2;
            AppState.selectedImagePath = null;
            this.activity.startActivityForResult(new Intent(this.activity, ImageAlbumActivity.class), 1231);
         }
         break;
      case 10:
         // Action 5 reads the EditText from editTextSheetBinding.d. It therefore depends on this
         // branch having run first.
         this.activity.editTextDialog = new EditTextDialog(this.activity);
         this.activity.editTextSheetBinding = SharedHolder.inflateNameSheet(this.activity.getLayoutInflater());
         this.activity.editTextDialog.setContentView(this.activity.editTextSheetBinding.getLinearRoot());
         // Below API 28 the dialog window is set to full screen; from API 28 the activity's
         // applyDialogBackground styles it instead.
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            this.activity.editTextDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
         } else {
            this.activity.applyDialogBackground(this.activity.editTextDialog);
         }

         // The key listener and the submit button's action 5 listener are attached before the
         // dialog is shown.
         this.activity.editTextDialog.setOnKeyListener(new DismissKeyListener(this.activity));
         ((AppCompatButton)this.activity.editTextSheetBinding.c).setOnClickListener(new TemplateEditClickListener(this.activity, 5));
         this.activity.editTextDialog.show();
         AnalyticsEvents.logEvent(this.activity.analytics, "New_Act_Templates_addText_click");
         break;
      case 11:
         // Shows loadingDialog only if it exists and is not already showing, so repeated taps do
         // not show it again.
         if (this.activity.loadingDialog != null && !this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.show();
         }

         AnalyticsEvents.logEvent(this.activity.analytics, "New_Act_Templates_illustraion_click");
         break;
      case 12:
         StickerSelection currentSelection = this.activity.stickerCanvas.controller.state.selection;
         if (currentSelection != null) {
            currentSelection.active = false;
         }

         if (!BasePermissionActivity.hasStoragePermission(this.activity.getApplicationContext())) {
            BasePermissionActivity.requestStoragePermission(this.activity);
         } else {
            (new MediaTask(this.activity, this.activity)).execute(new Void[0]);
            AnalyticsEvents.logEvent(this.activity.analytics, "New_Act_Templates_save_click");
         }
         break;
      // Any code other than 0 to 12 opens the font tab panel and highlights the first icon and
      // label.
      default:
         ((TabLayout)this.activity.binding.tabLayout).setVisibility(View.VISIBLE);
         ((ColorSeekBar)this.activity.binding.colorSeekBar).setVisibility(View.GONE);
         ((SeekBar)this.activity.binding.seekBar).setVisibility(View.GONE);
         ((ImageView)this.activity.binding.imageViewSecond).setColorFilter(this.activity.getColor(R.color.color_select));
         ((TextView)this.activity.binding.textViewFirst).setTextColor(this.activity.getColor(R.color.color_select));
         ((ImageView)this.activity.binding.imageViewThird).setColorFilter(this.activity.getColor(R.color.black));
         ((TextView)this.activity.binding.textViewSecond).setTextColor(this.activity.getColor(R.color.black));
         ((ImageView)this.activity.binding.imageViewFourth).setColorFilter(this.activity.getColor(R.color.black));
         ((TextView)this.activity.binding.textViewThird).setTextColor(this.activity.getColor(R.color.black));
      }

   }
}
