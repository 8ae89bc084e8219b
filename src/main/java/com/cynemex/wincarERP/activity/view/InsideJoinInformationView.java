/*
 * Supplies an inventory report request body and shows errors as text.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface InsideJoinInformationView extends LoadSirView {
    RequestBody getInventoryReport();
    void showErrorMessage(String error);
}
