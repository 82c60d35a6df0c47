/*
 * Serves pager pages from two parallel lists that the caller fills, one of fragments and one of
 * titles. The page count follows fragments, so titles needs an entry for every fragment or
 * getPageTitle throws IndexOutOfBoundsException.
 */
package app.gallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class PhotoPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles;

    public PhotoPagerAdapter(FragmentManager manager) {
        super(manager);
        this.titles = new ArrayList();
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // FragmentPagerAdapter names and reuses page fragments by this id. Because the id is the
        // position, reordering the list keeps the fragment already created for that position.
        return position;
    }
}
