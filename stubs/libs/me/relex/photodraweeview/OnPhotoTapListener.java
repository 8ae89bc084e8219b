/*
 * Stand-in for PhotoDraweeView's OnPhotoTapListener (me.relex.photodraweeview, not served by any
 * registry here).
 */
package me.relex.photodraweeview;

import android.view.View;

public interface OnPhotoTapListener {

    /**
     * A tap landed on the picture; x and y are fractions (0..1) of the picture's width and height.
     */
    void onPhotoTap(View view, float x, float y);
}
