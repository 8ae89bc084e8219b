/*
 * Transfer-details view contract: supplies detail and cancellation request bodies, confirms
 * cancellation, toggles a loading dialog and shows errors.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface TransferDetailsView extends LoadSirView {

    /**
     * 错误信息
     */
    void showErrorMessage(String message);

    /**
     * 取消成功
     */
    void cancelSuccess();

    void showDialog();

    void hideDialog();

    RequestBody cancelReservation();

    /**
     * 获取详情请求体
     *
     * @return
     */
    RequestBody getRequest();
}
