/*
 * Ties the shared paging logic to list type 0: pages are fetched while AppState.imageListExhausted
 * is false, and each page start goes into a static field shared by all instances.
 */
package app.template.listeners;

import app.state.AppState;

/**
 * The first page of the wish-templates screen: template list type 0.
 */
public final class BdayWishTemplatesFragment extends TemplateListFragment {
    /**
     * Static, so the last requested start is shared by all instances.
     */
    public static int pageStart;

    public BdayWishTemplatesFragment() {
        super(0);
    }

    @Override
    protected void setPageStart(int start) {
        pageStart = start;
    }

    @Override
    protected boolean isExhausted() {
        return AppState.imageListExhausted;
    }

    @Override
    protected void resetExhausted() {
        AppState.imageListExhausted = false;
    }
}
