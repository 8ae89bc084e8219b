/*
 * Supplies request bodies for updating a purchase order and shows errors as text.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface EditPurchaseOrderView extends LoadSirView {
    void showErrorMessage(String error);

    RequestBody upDateProcureOrder();

    RequestBody getRequestPost();
}
