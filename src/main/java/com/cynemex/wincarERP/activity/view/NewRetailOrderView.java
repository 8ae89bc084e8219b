/*
 * Supplies create and post request bodies, shows text errors and confirms creation.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface NewRetailOrderView extends LoadSirView {
    RequestBody createSale();
    void showErrorMessage(String error);

    RequestBody getRequestPost();

    void showCreateSuccess();
}
