/*
 * Dashboard overview contract: one request body feeds many display callbacks, grouped as
 * inventory, sales, finance and profit figures.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;

import okhttp3.RequestBody;

public interface ReportOverviewFragmentView extends LoadSirView {
    void showErrorMessage(String msg);
    /*数据请求*/
    RequestBody getAllInventoryStatusInNum();

    /*📦库存*/
    /*在售*/
    void showInventoryStatusInNum(Object num);

    void showInventoryBrandNum(Object num);

    /*💰销售*/
    /*已售*/
    void showAlreadyMoney(Object num);

    /*待出库车资金*/
    void showPayMoney(Object num);

    /*✨财管*/
    /*垫款*/
    void showFinanceStorageAge(Object num);

    /**
     * Typed as Double rather than Object, so callers pass a boxed number that may be null.
     */
    void showTurnoverRate(Double num);

    void showAvgStorageTime(Double num);

    /*📈利润*/
    /*利润*/
    void showAllCarProfit(Object num);

    /*预测利润*/
    void showAllCarFeeProfit(Object num);

}
