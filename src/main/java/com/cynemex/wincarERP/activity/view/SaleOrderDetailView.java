/*
 * Sale-order detail view contract: supplies request bodies for the detail, history and
 * cancellation. It receives the history list and reports success, error and loading state.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.OrderHistory;

import java.util.List;

import okhttp3.RequestBody;

public interface SaleOrderDetailView extends LoadSirView {

    /**
     * @return 请求入参
     */
    RequestBody getRequestDetail();

    /**
     * @param orderHistories 订单历史数据
     */
    void showHistory(List<OrderHistory> orderHistories);

    /**
     * success
     */
    void onSuccess();

    /**
     * 错误信息
     */
    void showErrorMessage(String message);

    /**
     * error
     */
    void onError();

    /**
     * @return 历史数据请求
     */
    RequestBody requestHistory();

    /**
     * 取消订单的接口请求
     */
    RequestBody requestCancel();

    /**
     * Loading-dialog controls, separate from onSuccess and onError, which carry no message; error
     * text goes through showErrorMessage.
     */
    void showDialog();

    void hideDialog();

}
