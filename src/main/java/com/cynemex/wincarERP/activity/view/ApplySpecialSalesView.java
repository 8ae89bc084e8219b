/*
 * Special sales application screen contract: a detail body, a second request body, dialog toggles
 * and error text.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * 申请特殊销售接口
 */
public interface ApplySpecialSalesView extends LoadSirView {
    void showErrorMessage(String requestMessage);

    void hideDialog();

    void showDialog();

    RequestBody getRequestBody();

    RequestBody getDetail();

}
