/*
 * Holds the songs screen so that a thumbnail adapter can reach the song list through host.
 */
package data;

import com.WelleTo.ui.bdaySong.BdaySongsActivity;

/**
 * The song list's source for a ReminderAdapter of song thumbnails: the screen that holds the songs.
 */
public final class DataSource {
    public final BdaySongsActivity host;

    public DataSource(BdaySongsActivity host) {
        this.host = host;
    }
}
