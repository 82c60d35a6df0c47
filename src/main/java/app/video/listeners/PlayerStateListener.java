/*
 * Keeps the play controls of either the video edit screen or the template preview screen in step
 * with the player. The mode set at construction picks the screen: 0 treats the owner as the edit
 * activity, and any other value as the preview activity. Only playback state changes do anything.
 * On buffering the spinner shows and on ready the preview also hides its thumbnail. On end the
 * play icon returns and the screen's stored position and playing flag are reset.
 */
package app.video.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import player.EditorState;
import player.MediaEntry;
import player.PlayerEvents;
import player.PlayerFault;
import player.PlayerListener;
import player.PlayerPosition;
import player.PlayerSettings;
import player.PlayerUpdate;

import tracks.TrackGroups;

import com.WelleTo.R;
import com.WelleTo.ui.bvm.BdayVideoEditActivity;
import com.WelleTo.ui.bvm.VideoPreviewActivity;

import androidx.core.content.ContextCompat;
import home.BasePermissionActivity;

import java.util.List;

import selection.TrackSelections;

public final class PlayerStateListener implements PlayerListener {
    public final int mode;
    public final BasePermissionActivity owner;

    public PlayerStateListener(BasePermissionActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Empty, as is every other callback apart from onPlaybackStateChanged; events reaching them
     * change nothing.
     */
    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onSettingsChanged(PlayerSettings settings) {
    }

    @Override
    public final void onModeChanged(int value) {
    }

    @Override
    public final void onMediaEntryChanged(MediaEntry entry, int reason) {
    }

    @Override
    public final void onPlaybackStateChanged(int state, boolean active) {
        // The owner is cast without a check, so mode 0 needs an edit activity and any other mode a
        // preview activity; a mismatch throws ClassCastException.
        int currentMode = this.mode;
        BasePermissionActivity basePermissionActivity = this.owner;
        switch (currentMode) {
            case 0:
                BdayVideoEditActivity bdayVideoEditActivity = (BdayVideoEditActivity) basePermissionActivity;
                // 2: buffering, 3: ready, 4: ended
                bdayVideoEditActivity.binding.progressBar.setVisibility(state == 2 ? View.VISIBLE : View.INVISIBLE);
                // For the edit screen the ready state changes nothing beyond hiding the spinner;
                // only the end state resets the controls.
                if (state != 3) {
                    if (state == 4) {
                        // After the end the play image is shown again, playbackPosition goes back
                        // to 0 and playing to false, so the screen's own fields read as stopped at
                        // the start.
                        bdayVideoEditActivity.binding.playIcon.setImageDrawable(ContextCompat.getDrawable(bdayVideoEditActivity.getApplicationContext(), R.drawable.img_video));
                        bdayVideoEditActivity.binding.playIcon.setVisibility(View.VISIBLE);
                        bdayVideoEditActivity.playbackPosition = 0L;
                        bdayVideoEditActivity.playing = false;
                        return;
                    }
                    return;
                }
                return;
            default:
                VideoPreviewActivity videoPreviewActivity = (VideoPreviewActivity) basePermissionActivity;
                ((ProgressBar) videoPreviewActivity.binding.progressBar).setVisibility(state == 2 ? View.VISIBLE : View.INVISIBLE);
                if (state == 3) {
                    ((ImageView) videoPreviewActivity.binding.thumbnail).setVisibility(View.GONE);
                    return;
                } else if (state == 4) {
                    ((ImageView) videoPreviewActivity.binding.playIcon).setImageDrawable(ContextCompat.getDrawable(videoPreviewActivity.getApplicationContext(), R.drawable.img_video));
                    ((ImageView) videoPreviewActivity.binding.playIcon).setVisibility(View.VISIBLE);
                    videoPreviewActivity.playbackPosition = 0L;
                    videoPreviewActivity.playing = false;
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onProcessed() {
    }

    @Override
    public final void onRendered() {
    }

    @Override
    public final void onEvents(PlayerEvents events) {
    }

    @Override
    public final void onReasonChanged(int reason) {
    }

    @Override
    public final void onListChanged(List list) {
    }

    @Override
    public final void onFault(PlayerFault fault) {
    }

    @Override
    public final void onTracksChanged(TrackGroups groups, TrackSelections selections) {
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
    }

    @Override
    public final void onEditorStateChanged(EditorState editorState) {
    }

    @Override
    public final void onUpdated() {
    }

    @Override
    public final void onPlayingChanged(boolean playing) {
    }

    @Override
    public final void onValueChanged(int value, boolean flag) {
    }

    @Override
    public final void onUpdate(PlayerUpdate update) {
    }

    @Override
    public final void onRepeatChanged(int value) {
    }

    @Override
    public final void onFlagChanged(boolean flag) {
    }

    @Override
    public final void onPositionChanged(int reason, PlayerPosition oldPosition, PlayerPosition newPosition) {
    }

    @Override
    public final void onCountChanged(int count) {
    }
}
