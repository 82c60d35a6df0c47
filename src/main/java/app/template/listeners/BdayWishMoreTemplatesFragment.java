/*
 * Ties the shared paging logic to list type 1: pages are fetched while
 * AppState.templateListExhausted is false, and each page start goes into a static field shared by
 * all instances.
 */
package app.template.listeners;

import app.state.AppState;

/**
 * The second page of the wish-templates screen: template list type 1.
 */
public final class BdayWishMoreTemplatesFragment extends TemplateListFragment {
    /**
     * Static, so the last requested start is shared by all instances.
     */
    public static int pageStart;

    public BdayWishMoreTemplatesFragment() {
        super(1);
    }

    @Override
    protected void setPageStart(int start) {
        pageStart = start;
    }

    @Override
    protected boolean isExhausted() {
        return AppState.templateListExhausted;
    }

    @Override
    protected void resetExhausted() {
        AppState.templateListExhausted = false;
    }
}
