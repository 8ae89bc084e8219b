/*
 * Supplies detail, procure price and operation list request bodies, receives the detail bean and
 * shows text errors.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.EvaluateTicketDetail;

import okhttp3.RequestBody;

public interface PriceCenterDetailView extends LoadSirView {
    RequestBody getDetailRequest();

    RequestBody getProcurePrice();

    void showDetail(EvaluateTicketDetail detail);

    void showErrorMessage(String error);

    RequestBody getProcurePriceOperaList();
}
