/*
 * Supplies a photo upload body with its file part and a price update body; errors show as text.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PriceCenterFollowView extends LoadSirView<String> {

    RequestBody RequestUpdatePhoto();

    MultipartBody.Part getFile();

    RequestBody updateProcurePrice();

    void showErrorMessage(String error);

}
