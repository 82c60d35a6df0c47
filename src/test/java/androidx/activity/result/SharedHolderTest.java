/*
 * Robolectric tests for SharedHolder, one class that holds several kinds of view binding and also
 * a progress dialog. Each test builds a holder through a static inflate method or a constructor.
 * It then checks the kind number and that fields b, c and d and the root getters hold views of the
 * expected types. setUp first creates a fully set-up activity, whose inflater and window the
 * bindings and dialog need.
 */
package androidx.activity.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.WelleTo.customView.MyImageView;
import com.airbnb.lottie.LottieAnimationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import banner.AdBannerHelper;

@RunWith(RobolectricTestRunner.class)
public class SharedHolderTest {
    private Activity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its window and theme
        // exist before any layout is inflated.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        inflater = activity.getLayoutInflater();
    }

    @Test
    public void textDialogBindingHoldsItsFieldAndButton() {
        // This binding is built with no parent view, and its kind is expected to be 15.
        SharedHolder binding = SharedHolder.inflateNameSheet(inflater);

        assertEquals(15, binding.kind);
        assertTrue(binding.getLinearRoot() instanceof LinearLayout);
        assertTrue(binding.c instanceof AppCompatButton);
        assertTrue(binding.d instanceof EditText);
        // assertSame requires d to be the very view found under the root by id, not just another
        // view of the same type.
        assertSame(binding.d, binding.getLinearRoot().findViewById(R.id.edit_text_name));
    }

    @Test
    public void templateListBindingsInflateTheirLayouts() {
        // A real RecyclerView with a layout manager is passed as the parent for the row layouts.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));

        SharedHolder loadMore = SharedHolder.inflateLoadMore(inflater, list);
        assertTrue(loadMore.c instanceof LottieAnimationView);

        SharedHolder templateItem = SharedHolder.inflateTemplateItem(inflater, list);
        assertTrue(templateItem.getCardRoot() instanceof CardView);
        assertTrue(templateItem.c instanceof ImageView);
        assertTrue(templateItem.d instanceof ConstraintLayout);

        // This layout is inflated with a null parent. Its c field is cast to AdBannerHelper, whose
        // banner layout must be a RelativeLayout.
        SharedHolder fragment = SharedHolder.inflateTemplates(inflater, null);
        assertTrue(fragment.getLinearRoot() instanceof LinearLayout);
        assertTrue(((AdBannerHelper) fragment.c).bannerLayout instanceof RelativeLayout);
        assertTrue(fragment.d instanceof RecyclerView);
    }

    @Test
    public void callerInflatedBindingsFindTheirViews() {
        View preview = inflater.inflate(R.layout.view_dailog_edit_preview, null, false);
        // Here the caller inflates the layout and passes the root, the image view found in it, the
        // root again and a kind number. c must come back as the image view.
        SharedHolder previewBinding = new SharedHolder(preview, preview.findViewById(R.id.img_edit_preview), preview, 18);
        assertTrue(previewBinding.getLinearRoot() instanceof LinearLayout);
        assertTrue(previewBinding.c instanceof ImageView);

        View media = inflater.inflate(R.layout.view_single_media, null, false);
        SharedHolder mediaBinding = new SharedHolder(media, media.findViewById(R.id.iv_thumbnail), media, 20);
        assertTrue(mediaBinding.b instanceof RelativeLayout);
        assertTrue(mediaBinding.c instanceof MyImageView);
    }

    @Test
    public void progressDialogShowsItsLabelUntilDismissed() {
        // This constructor takes only the activity that the dialog is shown over.
        SharedHolder progress = new SharedHolder(activity);

        progress.showDialog("Save image...");

        // getLatestDialog returns the dialog most recently shown, which is the one showDialog just
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Save image...", ((TextView) dialog.findViewById(R.id.txt_progressname)).getText().toString());

        progress.dismissDialog();
        // After dismissDialog, the same dialog object must no longer be showing.
        assertFalse(dialog.isShowing());
    }
}
