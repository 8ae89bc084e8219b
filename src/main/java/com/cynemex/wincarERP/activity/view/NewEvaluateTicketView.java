/*
 * Supplies create, source network and VIN check bodies, shows error codes and toggles a dialog.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface NewEvaluateTicketView extends LoadSirView {
    void showDialog();
    RequestBody createEvaluate();
    void dismissDialog();
    void showErrorCode(String code);

    RequestBody getRequestCueSourceNetwork();

    RequestBody checkVINCar();

}
