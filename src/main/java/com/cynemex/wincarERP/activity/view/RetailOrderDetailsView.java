/*
 * Retail-order details view contract: supplies request bodies for the sale details and the
 * follow-up query, and receives the details and any error text.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface RetailOrderDetailsView<T> extends LoadSirView {

    /**
     * 显示类表数据
     *
     * @param
     */
    void showDetails(Object o);

    /**
     * 获取列表请求体参数
     *
     * @return
     */
    RequestBody getSale();

    /**
     * 获取跟进参数
     * @return
     */
    RequestBody selectFollow();


    /**
     * 错误信息
     */
    void showErrorMessage(String message);
}
