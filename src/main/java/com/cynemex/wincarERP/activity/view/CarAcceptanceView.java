/*
 * Vehicle acceptance screen contract: getInventoryReport loads a report into showDetail,
 * createInventoryReport submits one, and createSuccess or an error message follows.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.InventoryReport;

import okhttp3.RequestBody;

public interface CarAcceptanceView extends LoadSirView {

    void showErrorMessage(String requestMessage);

    void hideDialog();

    void showDialog();

    RequestBody getInventoryReport();

    void showDetail(InventoryReport inventoryReport);

    RequestBody createInventoryReport();

    void createSuccess();

}
