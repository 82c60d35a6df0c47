/*
 * Gives every item 4 dp on all four sides, converted to px with the screen density, so
 * neighbouring items end up 8 dp apart. Example: at density 2.75, round(11.0) gives 11 px.
 */
package listui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Leaves a small gap around each row of a list. */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = Math.round(4 * view.getResources().getDisplayMetrics().density);
        outRect.set(space, space, space, space);
    }
}
