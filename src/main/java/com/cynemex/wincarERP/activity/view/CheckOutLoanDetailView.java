/*
 * Loan detail screen contract: supplies the detail query body and displays error text.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * 借出详情接口
 */
public interface CheckOutLoanDetailView extends LoadSirView {

    RequestBody getLoanDetail();

    void showErrorMessage(String string);

}
