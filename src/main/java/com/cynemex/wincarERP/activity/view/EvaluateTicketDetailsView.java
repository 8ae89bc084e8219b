/*
 * Supplies detail and price request bodies for an evaluation ticket, receives the detail bean,
 * confirms a created price and toggles a dialog.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.EvaluateTicketDetail;

import okhttp3.RequestBody;

public interface EvaluateTicketDetailsView extends LoadSirView {
    void showErrorMessage(String error);
    void showDetail(EvaluateTicketDetail detail);
    RequestBody getDetailRequest();

    void showDialog();
    void hideDialog();

    RequestBody getPriceRequest();

    void createProcurePriceSucceed();
}
