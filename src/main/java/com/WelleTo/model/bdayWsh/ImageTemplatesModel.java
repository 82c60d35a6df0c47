/*
 * Gson fills master, which is null when the page has no such field.
 */
package com.WelleTo.model.bdayWsh;

import java.util.ArrayList;

/**
 * One page of the wish-templates feed (Gson model): its templates.
 */
public class ImageTemplatesModel {
    private ArrayList<Master> master;

    public ArrayList<Master> getMaster() {
        return master;
    }
}
