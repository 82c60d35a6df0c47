/*
 * Holds references to the media player screen's views: two containers, a thumbnail, the player
 * surface, a loading spinner, an item list and a title. It also keeps an AdBannerHelper for the
 * controls.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import banner.AdBannerHelper;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for the media player layout.
 */
public final class PlayerLayoutBinding {
    public final LinearLayout playerContainer;
    public final LinearLayout controlsContainer;
    public final ImageView thumbnailView;
    public final AdBannerHelper controlsBinding;
    public final PlayerView playerView;
    public final ProgressBar loadingIndicator;
    public final RecyclerView itemList;
    public final TextView titleView;

    /**
     * Assigns each kept view to a final field exactly as passed, with no null checks, so a field
     * keeps any null the caller supplied.
     */
    public PlayerLayoutBinding(RelativeLayout rootView, LinearLayout playerContainer, LinearLayout controlsContainer, ImageView thumbnailView, AdBannerHelper controlsBinding, PlayerView playerView, ProgressBar loadingIndicator, RecyclerView itemList, TextView titleView, RelativeLayout overlayView, ImageView fullscreenButton) {
        this.playerContainer = playerContainer;
        this.controlsContainer = controlsContainer;
        this.thumbnailView = thumbnailView;
        this.controlsBinding = controlsBinding;
        this.playerView = playerView;
        this.loadingIndicator = loadingIndicator;
        this.itemList = itemList;
        this.titleView = titleView;
    }

}
