// Stand-in for the ironSource mediation SDK (com.ironsource.sdk:mediationsdk) ISBannerSize, which is not served here.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(50);

    private final int height;

    private ISBannerSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
