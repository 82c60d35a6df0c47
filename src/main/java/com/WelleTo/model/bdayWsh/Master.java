/*
 * Serializable, so the whole template can travel in an Intent extra. Gson fills the private
 * fields, which have no setters and stay null when absent from the feed.
 */
package com.WelleTo.model.bdayWsh;

import java.io.Serializable;

/**
 * One wish template of the templates feed (Gson model), handed to the editor as the "img_data"
 * extra: its layout type ("0" is square), the font file it is written in and its text colour as
 * hex digits without '#'; its thumbnail's file name, served under the remote config's thumbnail
 * address.
 */
public class Master implements Serializable {
    private String type;
    private String font;
    private String txtColor;
    private String thumb;

    public String getType() {
        return type;
    }

    public String getFont() {
        return font;
    }

    public String getTxtColor() {
        return txtColor;
    }

    public String getThumb() {
        return thumb;
    }
}
