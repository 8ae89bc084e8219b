/*
 * Return car screen contract: one request body and error text display.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface CheckReturnCarView extends LoadSirView {

    void showErrorMessage(String requestMessage);

    RequestBody getRequestBody();
}
