/*
 * Stand-in for Banner 1.x's ImageLoader (com.youth.banner, not served by any registry here): the
 * base of the app's image loader that Banner asks for each page's view and image.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * Shows the image that path names (whatever the caller gave setImages) in imageView.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
