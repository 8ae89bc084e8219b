/*
 * Transfer application screen contract: provides detail and request bodies, toggles a dialog, and
 * shows error messages.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface ApplyTransferView extends LoadSirView {

    void showErrorMessage(String requestMessage);

    void hideDialog();

    void showDialog();

    RequestBody getRequestBody();

    RequestBody getDetail();

}
