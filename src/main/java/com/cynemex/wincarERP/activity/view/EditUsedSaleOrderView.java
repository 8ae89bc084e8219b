/*
 * Supplies an update request body, shows text errors, and shows or hides a dialog.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface EditUsedSaleOrderView extends LoadSirView {
    void showErrorMessage(String error);

    RequestBody requestUpdate();

    void showDialog();

    void hideDialog();
}
