/*
 * Special sale screen contract: one request body and error text display.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface CheckSpecialSaleView extends LoadSirView {

    void showErrorMessage(String string);

    RequestBody requestBody();

}
