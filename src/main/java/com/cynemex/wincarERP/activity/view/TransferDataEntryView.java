package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.service.ProgressRequestListener;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description: 转移资料录入
 */
public interface TransferDataEntryView extends LoadSirView {

    /**
     * 提交操作
     *
     * @return
     */
    RequestBody createInfo();

    /**
     * 错误展示
     *
     * @param message
     */
    void showErrorMessage(String message);

    /**
     * 获取盖章照片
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
     * 获取显示错误
     *
     * @param message
     * @param code
     */
    void showErrorMessage(String message, int code);

    /**
     * 返回图片
     *
     * @param data
     * @param code
     */
    void getUrl(String data, int code);

    /**
     * 进度条
     *
     * @return
     */
    ProgressRequestListener getProgressListener();

    /**
     * 获取数据
     *
     * @return
     */
    RequestBody getRequestInfo();

}
