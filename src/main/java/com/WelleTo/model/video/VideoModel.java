/*
 * Four read-only strings filled by deserialization; Serializable lets the whole object travel in
 * an Intent extra, and since every field is a String nothing more is needed to serialize it.
 */
package com.WelleTo.model.video;

import java.io.Serializable;

/**
 * One birthday video template of the video feed (Gson model), handed to the preview screen as
 * the "video_model" extra: its title, thumbnail, preview video and the zip of its project files.
 */
public class VideoModel implements Serializable {
    private String title;
    private String video_thumb;
    private String video_link;
    private String video_zip;

    public String getTitle() {
        return title;
    }

    /**
     * The only getter named in camel case; the others keep the field's underscore name.
     */
    public String getVideoThumb() {
        return video_thumb;
    }

    public String getVideo_link() {
        return video_link;
    }

    public String getVideo_zip() {
        return video_zip;
    }
}
