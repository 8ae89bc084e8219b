/*
 * Audit-list view contract that pairs request-body getters with display callbacks. The implementer
 * builds each okhttp body, and a matching method receives the parsed list type. Several pairs
 * share one name and differ only by parameters.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;
import com.cynemex.wincarERP.bean.CarRebate;
import com.cynemex.wincarERP.bean.EvaluateTicketList;
import com.cynemex.wincarERP.bean.InventoryBean;
import com.cynemex.wincarERP.bean.ProcureOrderList;
import com.cynemex.wincarERP.bean.ProcurementLeadsList;
import com.cynemex.wincarERP.bean.SaleOrderList;
import com.cynemex.wincarERP.bean.SealLeadsBean;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.TransferManagementList;

import okhttp3.RequestBody;

public interface ToBeAuditedFragmentView extends LoadSirView {
    RequestBody selectBody();

    void showData(InventoryBean inventoryBean);

    void showErrorMessage(String msg);



    RequestBody submenuRequest();

    void garnerOpera(SubMenu subMenu);

    /*车辆入库申请*/
    RequestBody getSaleList();
    /**
     * Takes an Object, unlike its typed neighbours, so the implementer must cast it.
     */
    void showSaleList(Object procurementLeadsList);

    RequestBody getMyApplyByProcure();

    /**
     * Shares its name with the body getter above; this is a legal overload because it takes a
     * ProcureOrderList parameter.
     */
    void getMyApplyByProcure(ProcureOrderList procurementLeadsList);


    RequestBody selectInventory();

    void showSelectInventoryList(SaleOrderList saleOrderList);
/*采购申请*/

    RequestBody getMyApplyByEval();

    void getMyApplyByEval(EvaluateTicketList evaluateTicketList);
    /*订单申请*/
    RequestBody getMyApplyBySaleOrder();

    void getMyApplyBySaleOrder(SaleOrderList evaluateTicketList);


    RequestBody gettransferManagementList();
    void showTransferManagementList(TransferManagementList evaluateTicketList);


    RequestBody getMyApplyBySale();

    /**
     * Untyped overload; the zero-argument version above returns the body.
     */
    void getMyApplyBySale(Object MyApplyBySale);

    RequestBody selectSaleLeads();
    void showSelectSaleLeadsList(SealLeadsBean evaluateTicketList);


    /*返利*/
    RequestBody requestRebate();
    void selectCarRebateList(CarRebate evaluateTicketList);

    RequestBody getSaleOrderList();

   RequestBody requestOrderListBody();

    /**
     * Java picks between this and the next overload by the argument's compile-time type: a
     * ProcurementLeadsList comes here, a ProcureOrderList goes to the next.
     */
    void showList(ProcurementLeadsList procureListBean);

    void showList(ProcureOrderList procureListBean);



    /*采购申请*/
    RequestBody getEvaluateTicketRequest();

    void showEvaluateTicketList(EvaluateTicketList evaluateTicketList);

}
