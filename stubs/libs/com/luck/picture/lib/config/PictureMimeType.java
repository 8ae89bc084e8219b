/*
 * Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib, not served by any registry
 * here).
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static final String JPEG = ".JPEG";

    /**
     * The media kind "images", for PictureSelector.openGallery.
     */
    public static int ofImage() {
        return 1;
    }
}
