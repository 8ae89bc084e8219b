/*
 * Sales report contract: one request body, with untyped Object callbacks for lead counts, deal
 * counts, profit and consultation counts, plus error text.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;

import okhttp3.RequestBody;

public interface ReportSaleFragmentView extends LoadSirView {
    void showErrorMessage(String msg);

    RequestBody getSaleLeadsSourceNum();

    /*销售线索数量*/
    void showSaleLeadsSourceNum(Object num);

    /*成交数量*/
    void showSaleLeadsSourceSuccessNum(Object num);

    /*利润*/
    void showAllCarProfit(Object num);

    /*销售咨询数量*/
    void showSaleInfo(Object num);


}
