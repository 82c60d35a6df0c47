/*
 * Inflates the search layout and keeps typed references to its root, two buttons, the name field
 * and the message text, each looked up once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.WelleTo.R;

/**
 * View binding of R.layout.activity_bswn_search: d is the search button, e the try-again button,
 * f the name field and i the message line.
 */
public final class BswnSearchBinding {
    public final LinearLayout rootView;
    public final AppCompatButton searchButton;
    public final AppCompatButton tryAgainButton;
    public final AppCompatEditText songNameField;
    public final TextView messageText;

    /**
     * findViewById returns null for any id absent from the layout, and the field then stays null;
     * nothing here checks for that.
     */
    public BswnSearchBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.searchButton = rootView.findViewById(R.id.btn_song_search);
        this.tryAgainButton = rootView.findViewById(R.id.btn_song_try_again);
        this.songNameField = rootView.findViewById(R.id.edt_song_name);
        this.messageText = rootView.findViewById(R.id.txt_song_message);
    }

    public static BswnSearchBinding inflate(LayoutInflater inflater) {
        // Inflated detached with a null parent, so the caller must attach rootView itself.
        View root = inflater.inflate(R.layout.activity_bswn_search, null, false);
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new BswnSearchBinding((LinearLayout) root);
    }
}
