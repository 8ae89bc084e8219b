/*
 * Return approval screen contract: bodies from requestApproved, requestManager and getRequestBody,
 * plus dialog toggles, error text and backAndRefresh.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface ApprovedReturnView extends LoadSirView {

    void showErrorMessage(String requestMessage);

    void hideDialog();

    void showDialog();

    RequestBody requestApproved();

    RequestBody requestManager();

    RequestBody getRequestBody();

    void backAndRefresh();
}
