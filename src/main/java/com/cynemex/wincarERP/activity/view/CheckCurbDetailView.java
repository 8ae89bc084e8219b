/*
 * Curb detail screen contract: one query body and error text display.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface CheckCurbDetailView extends LoadSirView {

    void showErrorMessage(String requestMessage);

    RequestBody requestBody();

}
