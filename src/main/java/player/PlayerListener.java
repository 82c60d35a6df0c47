/*
 * A callback interface for player events. Every method is abstract, so an implementation must
 * provide all of them even when it ignores most.
 */
package player;

import java.util.List;

import selection.TrackSelections;
import tracks.TrackGroups;

/**
 * What a player tells its listeners. Playback states: 1 idle, 2 buffering, 3 ready, 4 ended.
 */
public interface PlayerListener {
    void onRefresh();

    void onSettingsChanged(PlayerSettings settings);

    void onModeChanged(int value);

    void onMediaEntryChanged(MediaEntry entry, int reason);

    /**
     * state uses the numbers 1 to 4 listed above; active is a separate flag reported together with
     * it.
     */
    void onPlaybackStateChanged(int state, boolean active);

    void onProcessed();

    void onRendered();

    void onEvents(PlayerEvents events);

    void onReasonChanged(int reason);

    /**
     * list is a raw List, so its element type is not checked at compile time.
     */
    void onListChanged(List list);

    void onFault(PlayerFault fault);

    void onTracksChanged(TrackGroups groups, TrackSelections selections);

    void onLoadingChanged(boolean loading);

    void onEditorStateChanged(EditorState editorState);

    void onUpdated();

    void onPlayingChanged(boolean playing);

    void onValueChanged(int value, boolean flag);

    void onUpdate(PlayerUpdate update);

    void onRepeatChanged(int value);

    void onFlagChanged(boolean flag);

    /**
     * Both the old and the new position are passed, together with the reason code for the change.
     */
    void onPositionChanged(int reason, PlayerPosition oldPosition, PlayerPosition newPosition);

    void onCountChanged(int count);
}
