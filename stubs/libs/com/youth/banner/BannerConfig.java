/*
 * Stand-in for Banner 1.x's BannerConfig (com.youth.banner, not served by any registry here): the
 * banner styles that callers pass to Banner.setBannerStyle.
 */
package com.youth.banner;

public class BannerConfig {

    /**
     * No page indicator; any other style shows the page number over the images.
     */
    public static final int NOT_INDICATOR = 0;
}
