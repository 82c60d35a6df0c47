/*
 * Inflates the home layout and looks up its share image and seven navigation buttons once. It
 * exposes them as final fields, so the activity can attach listeners without calling findViewById
 * again.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.WelleTo.R;

/**
 * View binding of the home screen (layout activity_home).
 */
public final class ActivityHomeBinding {
    public final LinearLayout root;
    public final ImageView shareButton;
    public final Button reminderButton;
    public final Button countdownButton;
    public final Button wishButton;
    public final Button videoButton;
    public final Button songsButton;
    public final Button searchButton;
    public final Button creationButton;

    private ActivityHomeBinding(LinearLayout root) {
        this.root = root;
        shareButton = root.findViewById(R.id.img_home_share);
        reminderButton = root.findViewById(R.id.btn_home_reminder);
        countdownButton = root.findViewById(R.id.btn_home_countdown);
        wishButton = root.findViewById(R.id.btn_home_wish);
        videoButton = root.findViewById(R.id.btn_home_video);
        songsButton = root.findViewById(R.id.btn_home_songs);
        searchButton = root.findViewById(R.id.btn_home_search);
        creationButton = root.findViewById(R.id.btn_home_creation);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and not attached, so the caller must set root
        // as content itself. The cast requires the layout's root to be a LinearLayout; any other
        // root type throws ClassCastException.
        return new ActivityHomeBinding((LinearLayout) inflater.inflate(R.layout.activity_home, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
