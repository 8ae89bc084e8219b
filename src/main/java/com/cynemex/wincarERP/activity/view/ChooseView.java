/*
 * Filter screen contract: four request bodies for lead condition, follow type, source network and
 * sale selection, with errors shown through showError.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * @Project: WinCar
 * @Package: com.cynemex.wincarERP.activity.view
 * @Description: //筛选界面接口
 */
public interface ChooseView extends LoadSirView {

    void showError(String error);

    RequestBody leadsCondition();

    RequestBody getRequestFollowType();

    RequestBody getRequestSourceNetwork();

    RequestBody getSelectSale();

}
