/*
 * Wraps the template list; a feed without msg makes getMsg return null.
 */
package com.WelleTo.model.video;

import java.util.ArrayList;

/**
 * The video-templates feed (Gson model): its templates, under "msg".
 */
public class VideoResponce {
    private ArrayList<VideoModel> msg;

    public ArrayList<VideoModel> getMsg() {
        return msg;
    }
}
