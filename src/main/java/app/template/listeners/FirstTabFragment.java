package app.template.listeners;

import androidx.fragment.app.Fragment;

import com.WelleTo.R;

/**
 * First page of the wish-templates screen.
 */
public class FirstTabFragment extends Fragment {

    public FirstTabFragment() {
        super(R.layout.fragment_template_page);
    }
}
