/*
 * Lend application screen contract: one body queries the lend detail, another submits the
 * application, and dialog, success and error-message calls report the outcome.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * 申请出借接口
 */
public interface ApplyLoanView extends LoadSirView {
    /**
     * 申请出借的请求参数
     * @return
     */
    RequestBody applyCarLend();

    /**
     * 请求数据的一些条件
     * @return
     */
    RequestBody getCarLendDetail();

    void showErrorMessage(String string);

    void hideDialog();

    void showDialog();

    void showLendSuccess();
}
