package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * @Description: 零售价信息详情
 */
public interface SalePriceDetailView extends LoadSirView {
    /**
     * 获取零售价详情请求信息
     */
    RequestBody getSalePrice();

    /**
     * 错误信息
     */
    void showErrorMessage(String message);
}
