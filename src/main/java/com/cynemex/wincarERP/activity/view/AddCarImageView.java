package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.service.ProgressRequestListener;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 添加车辆图片View
 */
public interface AddCarImageView<String> extends LoadSirView<String> {

    /**
     * 更新图片的请求参数
     * @return
     */
    RequestBody RequestUpdatePhoto();

    /**
     * 上传图片的封装的请求参数
     * @return
     */
    MultipartBody.Part getFile();

    /**
     * 传一个进度监听的类
     * @return
     */
    ProgressRequestListener getProgressListener();

    /**
     * 将请求的数据展示在界面中
     * @param string
     */
    void showPhoto(String string,int type);


    /**
     * 请求数据返回失败的提示
     * @param string
     */
    void showErrorMessage(String string,int type);

}
