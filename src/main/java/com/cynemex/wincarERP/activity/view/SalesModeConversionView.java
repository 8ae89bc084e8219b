package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * @Description: 销售方式转换
 */
public interface SalesModeConversionView extends LoadSirView {

    /**
     * 获取请求体
     *
     * @return
     */
    RequestBody getRequestBody();

    /**
     * 显示错误信息
     *
     * @param message
     */
    void showErrorMessage(String message);

    /**
     * 获取详情请求体
     */
    RequestBody getDetail();

    /**
     * 展示弹窗
     */
    void showDialog();

    /**
     * 隐藏弹窗
     */
    void hideDialog();

}
