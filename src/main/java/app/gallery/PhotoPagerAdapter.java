package app.gallery;

import androidx.fragment.app.l0_2;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.r_2;

import java.util.ArrayList;

/**
 * Pages over two parallel lists. Fragments and titles must be added in the same order, since each
 * index picks from both.
 */
public final class PhotoPagerAdapter extends p0_2 {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles;

    public PhotoPagerAdapter(l0_2 manager) {
        super(manager);
        this.titles = new ArrayList();
    }

    @Override
    public final int c() {
        return this.fragments.size();
    }

    @Override
    public final void d() {
    }

    @Override
    public final CharSequence e(int i) {
        // Throws IndexOutOfBoundsException when titles has fewer entries than fragments.
        return (CharSequence) this.titles.get(i);
    }

    @Override
    public final r_2 h(int i) {
        return (r_2) this.fragments.get(i);
    }

    @Override
    public final long i(int i) {
        // Returns the position itself, so reordering fragments changes which fragment an id refers
        // to.
        return i;
    }
}
