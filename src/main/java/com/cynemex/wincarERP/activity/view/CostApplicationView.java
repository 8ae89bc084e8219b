/*
 * Cost application screen contract: detail and request bodies, dialog toggles and error text
 * display.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface CostApplicationView extends LoadSirView {

    void showErrorMessage(String string);

    void showDialog();

    void hideDialog();

    RequestBody requestDetail();

    RequestBody getRequestBody();
}
