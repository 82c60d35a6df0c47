package app.video.listeners;

import com.WelleTo.ui.bvm.BdayVideoEditActivity;

/**
 * Holds only a reference to the edit activity.
 */
public final class EditActivityHolder {
    public final BdayVideoEditActivity activity;

    public EditActivityHolder(BdayVideoEditActivity activity) {
        this.activity = activity;
    }
}
