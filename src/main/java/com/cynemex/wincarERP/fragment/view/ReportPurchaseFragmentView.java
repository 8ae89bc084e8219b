/*
 * Purchase report contract: one request body, with results arriving as untyped counts for leads,
 * deals and consultations, plus error text.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;

import okhttp3.RequestBody;

public interface ReportPurchaseFragmentView extends LoadSirView {
    void showErrorMessage(String msg);

    RequestBody getSaleLeadsSourceNum();

    /*采购线索数量*/
    void showSaleLeadsSourceNum(Object num);

    /*成交数量*/
    void showSaleLeadsSourceSuccessNum(Object num);

    /*咨询数量*/
    void showProcureInfo(Object num);


}
