/*
 * Loads an inventory report through getInventoryReport into showDetail and shows failures as text.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.InventoryReport;

import okhttp3.RequestBody;

public interface CarInformationConfigurationView extends LoadSirView {

    void showErrorMessage(String requestMessage);

    RequestBody getInventoryReport();

    void showDetail(InventoryReport inventoryReport);

}
