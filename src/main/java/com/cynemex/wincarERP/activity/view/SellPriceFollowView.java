package com.cynemex.wincarERP.activity.view;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description: 卖价护理跟进
 */
public interface SellPriceFollowView extends LoadSirView {
    /**
     * 显示错误信息
     *
     * @param message
     */
    void showErrorMessage(String message);

    /**
     * 获取照片信息
     *
     * @return
     */
    RequestBody RequestUpdatePhoto();

    /**
     * 获取照片
     *
     * @return
     */
    MultipartBody.Part getFile();

    /**
     * 修改跟进
     * @return
     */
    RequestBody updateProcurePrice();
}
