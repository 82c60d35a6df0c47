/*
 * A plain mutable pair of strings with getters and setters; nothing checks them, so either may be
 * null until it is set.
 */
package com.WelleTo.model.songs;

/** A saved birthday song: its file name and absolute path. */
public class BdaySongsModel {
    private String bdaySongName;
    private String bdaySongPath;

    public String getBdaySongName() {
        return bdaySongName;
    }

    public void setBdaySongName(String bdaySongName) {
        this.bdaySongName = bdaySongName;
    }

    public String getBdaySongPath() {
        return bdaySongPath;
    }

    public void setBdaySongPath(String bdaySongPath) {
        this.bdaySongPath = bdaySongPath;
    }
}
