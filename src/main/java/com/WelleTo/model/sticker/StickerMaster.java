/*
 * Both lists are returned as they are, without copying, so a caller that changes one changes the
 * model; a group missing from the JSON makes its getter return null.
 */
package com.WelleTo.model.sticker;

import java.util.ArrayList;

/**
 * Gson model of assets/stikerList.json: the two sticker groups of the sticker picker, sticker_g1
 * and sticker_g2.
 */
public class StickerMaster {
    private ArrayList<StickerData> sticker_g1;
    private ArrayList<StickerData> sticker_g2;

    public ArrayList<StickerData> getSticker_g1() {
        return sticker_g1;
    }

    public ArrayList<StickerData> getSticker_g2() {
        return sticker_g2;
    }
}
