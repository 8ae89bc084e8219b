/*
 * Opens the PictureSelector image gallery, with a camera tile, so the user can pick photos. The
 * selection comes back to the caller's onActivityResult under PictureConfig.CHOOSE_REQUEST. There
 * are three entry points: multi-select from an Activity context, single-select from an Activity
 * context, and single-select from a support Fragment. The single-select variants also turn on
 * compression at quality 50.
 */
package com.cynemex.wincarERP.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class TakePictureUtils {

    /**
     * 可选择图片
     * @param context
     */

    public static void TakePictures(Context context){
        // The context must actually be an Activity, or the cast throws ClassCastException.
        // MULTIPLE mode lets the user pick 1 to 9 images in a four-column grid, and this variant
        // does not call compress(true).
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.JPEG)
                .sizeMultiplier(0.5f)
                .previewEggs(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * SINGLE mode returns one picked or captured image, compressed at quality 50. The maxSelectNum
     * and minSelectNum settings match the multi-select variant.
     */
    public static void TakePicture(Context context){
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .imageFormat(PictureMimeType.JPEG)
                .sizeMultiplier(0.5f)
                .previewEggs(true)
                .cropCompressQuality(50)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * Taking the Fragment lets the result reach that fragment's onActivityResult instead of its
     * host Activity's.
     */
    public static void TakePicture(Fragment context){
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .imageFormat(PictureMimeType.JPEG)
                .sizeMultiplier(0.5f)
                .previewEggs(true)
                .cropCompressQuality(50)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
