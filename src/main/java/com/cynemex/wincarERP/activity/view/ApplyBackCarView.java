/*
 * Rebate application screen contract: builds the request body, toggles a dialog, and reports
 * success or failure.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * 申请返点接口
 */
public interface ApplyBackCarView extends LoadSirView {

    /**
     * 申请返点的请求参数
     *
     * @return
     */
    RequestBody applyRebate();

    void showErrorMessage(String requestMessage);

    void hideDialog();

    void showDialog();

    void rebateSuccess();
}
