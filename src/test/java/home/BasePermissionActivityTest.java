/*
 * Checks that HomeActivity shows permissionDialog when a storage permission request comes back
 * partly denied, and that the dialog's cancel button dismisses it. The provider is set up before
 * the activity is built.
 */
package home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.WelleTo.R;
import com.WelleTo.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import platform.PlatformInitProvider;

@RunWith(RobolectricTestRunner.class)
public class BasePermissionActivityTest {

    @Test
    public void deniedStorageShowsTheDialogAndCancelClosesIt() {
        Robolectric.setupContentProvider(PlatformInitProvider.class);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Request code 1222 with images granted (0, PERMISSION_GRANTED) and video denied (-1,
        // PERMISSION_DENIED); this one denial must be enough to show the dialog.
        activity.onRequestPermissionsResult(1222,
                new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}, new int[]{0, -1});

        assertTrue(activity.permissionDialog.isShowing());
        activity.permissionDialog.findViewById(R.id.dialog_permission_cancle).performClick();
        assertFalse(activity.permissionDialog.isShowing());
    }
}
