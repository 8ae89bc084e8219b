package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * @Description: 预约转移
 */
public interface ReservationTransferView extends LoadSirView {
    /**
     * 获取详情请求体
     */
    RequestBody getRequest();

    /**
     * 加载框
     */
    void showDialog();

    /**
     * 加载框
     */
    void hideDialog();

    /**
     * 错误信息
     */
    void showErrorMessage(String str);
}
