/*
 * Two read-only names filled by deserialization, plus one flag the app can change; only the flag
 * has a setter, so the ticked state lives in this object.
 */
package com.WelleTo.model.sticker;

/**
 * One sticker of the picker (Gson model, from assets/stikerList.json): its thumbnail and SVG asset
 * names, and whether the user has ticked it.
 */
public class StickerData {
    private String name_thumb;
    private String name_svg;
    /**
     * Starts false unless the JSON sets it, because a missing boolean keeps Java's default.
     */
    private boolean selcted;

    public String getName_thumb() {
        return name_thumb;
    }

    public String getName_svg() {
        return name_svg;
    }

    public boolean isSelcted() {
        return selcted;
    }

    public void setSelcted(boolean selcted) {
        this.selcted = selcted;
    }
}
