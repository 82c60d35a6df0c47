/*
 * A static wrapper over ResourcesCompat.getDrawable, which chooses the framework call that suits
 * the running Android version.
 */
package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    /** The drawable with id, styled by theme. */
    public static Drawable load(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
