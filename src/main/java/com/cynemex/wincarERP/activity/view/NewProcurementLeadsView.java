/*
 * Supplies upload and post request bodies, shows text errors and confirms creation.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface NewProcurementLeadsView extends LoadSirView {
    void showErrorMessage(String error);

    RequestBody uploadProcurement();

    void showCreateSuccess();

    RequestBody getRequestPost();


}
