/*
 * The same class models the file's top level and each song. So the song fields of the top level,
 * and the bdayList of each song, stay null. Gson fills the private fields, and there are no
 * setters.
 */
package com.WelleTo.model.bdaySong;

import java.util.ArrayList;

/**
 * Gson model of assets/bdaySongs.json: the top level holds bdayList, and each entry of that list
 * is a song with its name, its URL relative to the song base URL and its thumbnail asset name.
 */
public class SongsMaster {
    private ArrayList<SongsMaster> bdayList;
    private String song_name;
    private String song_url;
    private String thumb_name;

    public ArrayList<SongsMaster> getBdayList() {
        return bdayList;
    }

    public String getSong_name() {
        return song_name;
    }

    public String getSong_url() {
        return song_url;
    }

    public String getThumb_name() {
        return thumb_name;
    }
}
