/*
 * Stand-in for PhotoDraweeView's OnViewTapListener (me.relex.photodraweeview, not served by any
 * registry here).
 */
package me.relex.photodraweeview;

import android.view.View;

public interface OnViewTapListener {

    /**
     * A tap landed on the view outside the picture (or no photo listener is set); x and y are in
     * view pixels.
     */
    void onViewTap(View view, float x, float y);
}
