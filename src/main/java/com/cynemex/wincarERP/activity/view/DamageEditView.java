/*
 * Contract for a damage editing screen: the Map methods hand out string parameters for save, list,
 * delete, update and part lookups, and three methods supply an upload's body, file part and
 * progress listener.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.service.ProgressRequestListener;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface DamageEditView extends LoadSirView {
    void showSucceed();

    void showErrorMessage(String error);

    Map<String, String> saveDamageInfo();

    Map<String, String> getDamageList();

    Map<String, String> getDamageDesPartWg();

    Map<String, String> deleteDamageInfo();

    Map<String, String> upDateDamageInfo();

    void showImageData(String data);


    RequestBody RequestUpdatePhoto();

    ProgressRequestListener getProgressListener();

    MultipartBody.Part getFile();
}
