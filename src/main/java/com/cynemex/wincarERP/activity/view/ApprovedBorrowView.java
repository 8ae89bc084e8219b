/*
 * Loan approval screen contract: supplies loan detail and approval bodies, dialog toggles, error
 * text and backAndRefresh.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface ApprovedBorrowView extends LoadSirView {

    void showErrorMessage(String requestMessage);

    void hideDialog();

    void showDialog();

    RequestBody requestApproved();

    RequestBody getLoanDetail();

    void backAndRefresh();
}
