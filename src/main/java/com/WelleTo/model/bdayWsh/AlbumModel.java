/*
 * Path, cover and name are fixed at creation; only mediaCnt can change, through its setter.
 */
package com.WelleTo.model.bdayWsh;

/**
 * One album of the photo picker (path is its folder, coverPath its newest image) or one photo
 * of an album (path and coverPath are the image).
 */
public class AlbumModel {
    private final String path;
    private final String coverPath;
    private final String name;
    private int mediaCnt;

    public AlbumModel(String path, String coverPath, String name, int mediaCnt) {
        this.path = path;
        this.coverPath = coverPath;
        this.name = name;
        this.mediaCnt = mediaCnt;
    }

    public String getPath() {
        return path;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getName() {
        return name;
    }

    public int getMediaCnt() {
        return mediaCnt;
    }

    public void setMediaCnt(int mediaCnt) {
        this.mediaCnt = mediaCnt;
    }
}
