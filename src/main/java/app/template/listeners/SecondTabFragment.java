package app.template.listeners;

import androidx.fragment.app.Fragment;

import com.WelleTo.R;

/**
 * Second page of the wish-templates screen.
 */
public class SecondTabFragment extends Fragment {

    public SecondTabFragment() {
        super(R.layout.fragment_template_page);
    }
}
