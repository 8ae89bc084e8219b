/*
 * Stand-in for Banner 1.x's OnBannerListener (com.youth.banner, not served by any registry here).
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    /**
     * The image at position (0-based, in the list given to setImages) was tapped.
     */
    void OnBannerClick(int position);
}
