package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * @Description: 销售方式转换详情
 */
public interface SalesModeConversionDetailView extends LoadSirView {
    /**
     * 获取转换详情请求信息
     */
    RequestBody getDetail();

    /**
     * 错误信息
     */
    void showErrorMessage(String message);
}
