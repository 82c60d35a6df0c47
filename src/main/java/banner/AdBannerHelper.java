package banner;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Ad slot holder under one name for its roles: the binding of the banner block included in
 * screen layouts ({@link #bind(View)}), the six-view holders of the native ad (kind 6) and the
 * permission dialog (kind 4), and the banner slot of a screen (Activity and container).
 */
public final class AdBannerHelper {

    public final int kind;
    public Object root;
    public Object icon;
    public Object content;
    public Object headline;
    public Object media;
    public Object layout;
    public Object allowButton;
    public Object cancelButton;
    public Object bannerLayout;
    public Activity activity;

    /**
     * Six views in layout order. Kind 6 (native ad): root, icon, call-to-action, headline, media,
     * main layout. Kind 4 (permission dialog): root, allow, cancel, root, title, description.
     */
    public AdBannerHelper(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.root = first;
        this.icon = second;
        this.allowButton = second;
        this.content = third;
        this.cancelButton = third;
        this.headline = fourth;
        this.media = fifth;
        this.layout = sixth;
    }

    /** The banner slot of a screen: the container and, in content, its placements in order. */
    public AdBannerHelper(Activity activity, LinearLayout container) {
        this.kind = 1;
        this.activity = activity;
        this.layout = container;
        this.root = container;
        this.content = new ArrayList<>();
    }

    private AdBannerHelper(RelativeLayout bannerLayout) {
        this.kind = 0;
        this.root = bannerLayout;
        this.bannerLayout = bannerLayout;
    }

    /** Binds the included banner block, whose root is a RelativeLayout. */
    public static AdBannerHelper bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AdBannerHelper((RelativeLayout) rootView);
    }

    public View getRoot() {
        return (View) root;
    }
}
