/*
 * Contract for a financial record screen: three methods supply request bodies for transfer, sale
 * order and receive records, six show methods each receive one record bean, and two submenu
 * callbacks handle the transfer and sale order menus.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.CarRecordAuction;
import com.cynemex.wincarERP.bean.CarRecordAuctionOutside;
import com.cynemex.wincarERP.bean.CarRecordFinancePay;
import com.cynemex.wincarERP.bean.CarRecordFinanceReceive;
import com.cynemex.wincarERP.bean.CarRecordSaleOrder;
import com.cynemex.wincarERP.bean.CarRecordTransferPublic;
import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

public interface FinancialExpensesRecordView extends LoadSirView {
    RequestBody TransferRequest();

    RequestBody SaleOrderRequest();

    RequestBody receivesBody();

    void showCarRecordTransferPublic(CarRecordTransferPublic carRecordTransferPublic);

    void showCarRecordAuctionOutside(CarRecordAuctionOutside carRecordAuctionOutside);

    void showCarRecordAuction(CarRecordAuction carRecordAuction);

    void showCarRecordSaleOrder(CarRecordSaleOrder carRecordSaleOrder);

    void showReceives(CarRecordFinanceReceive carRecordFinanceReceive);

    void showpay(CarRecordFinancePay carRecordFinancePay);

    void showErrorMessage(String error);

    /**
     * Receives the submenu for the transfer section; SaleOrderOpera does the same for sale orders.
     */
    void TransferOpera(SubMenu subMenu);

    void SaleOrderOpera(SubMenu subMenu);
}
