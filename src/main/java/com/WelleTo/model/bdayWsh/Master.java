package com.WelleTo.model.bdayWsh;

import java.io.Serializable;

/**
 * One wish template of the templates feed (Gson model), handed to the editor as the "img_data"
 * extra: its layout type ("0" is square), the font file it is written in and its text colour as
 * hex digits without '#'.
 */
public class Master implements Serializable {
    private String type;
    private String font;
    private String txtColor;

    public String getType() {
        return type;
    }

    public String getFont() {
        return font;
    }

    public String getTxtColor() {
        return txtColor;
    }
}
