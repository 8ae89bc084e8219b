/*
 * Stand-in for PictureSelector's PictureConfig (com.luck.picture.lib, not served by any registry
 * here): request code and selection modes the callers pass.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int CHOOSE_REQUEST = 188;

    /**
     * The extra of the picker's result that holds the picked files.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
