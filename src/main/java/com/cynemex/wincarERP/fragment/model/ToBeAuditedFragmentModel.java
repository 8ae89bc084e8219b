/*
 * Sends twenty independent network requests for fragment screens, covering procurement,
 * evaluation, sale, sale order, inventory, rebate and transfer lists, plus a SubMenu request.
 * Every method follows one pattern: it takes an API object from
 * RetrofitClient.getInstance(context).createBaseApi() and calls one typed endpoint with a fixed
 * string as the first argument, the caller's RequestBody, a new anonymous BaseObserver and the
 * LifecycleProvider. The observer only relays: it forwards the response wrapper, the show and hide
 * dialog hooks and the mapped error to the caller's OnHttpResultListener. The class holds no
 * fields, so calls need no set order and never share state.
 */
package com.cynemex.wincarERP.fragment.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.CarRebate;
import com.cynemex.wincarERP.bean.EvaluateTicketList;
import com.cynemex.wincarERP.bean.GetSaleList;
import com.cynemex.wincarERP.bean.InventoryBean;
import com.cynemex.wincarERP.bean.ProcureOrderList;
import com.cynemex.wincarERP.bean.ProcurementLeadsList;
import com.cynemex.wincarERP.bean.SaleOrderList;
import com.cynemex.wincarERP.bean.SealLeadsBean;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.TransferManagementList;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class ToBeAuditedFragmentModel extends MvpBaseModel {

    /**
     * Returns a BaseResponse<SubMenu> through getEmployeeOrganOperaFragment; WorkBenchModel holds
     * an identical copy, and editing one leaves the other unchanged.
     */
    public void getEmployeeOrganOpera(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<SubMenu>> listener) {
        // The same Context goes to getInstance and to the BaseObserver constructor, and the
        // RequestBody passes through untouched, so every request field must already be in it; the
        // provider is typed LifecycleProvider<FragmentEvent>, so only a fragment-side provider
        // compiles here.
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeOrganOperaFragment("GetEmployeeOrganOpera"
                , requestBody, new BaseObserver<BaseResponse<SubMenu>>(context) {
                    // onNext gives the listener the whole BaseResponse wrapper, not its payload,
                    // and checks nothing, so any status or empty-data handling belongs to the
                    // listener.
                    @Override
                    public void onNext(BaseResponse<SubMenu> subMenu) {
                        listener.onResult(subMenu);
                    }

                    // hideDialog and showDialog are BaseObserver hooks that this model only
                    // relays, so the listener alone decides what loading indicator, if any,
                    // appears.
                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    // Source order of these overrides has no effect on when they run; BaseObserver
                    // decides when each hook fires.
                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // This onError takes ExceptionHandle.ResponseThrowable, BaseObserver's own
                    // error type rather than a raw Throwable, and forwards it unchanged; a null
                    // listener would throw NullPointerException from whichever callback runs
                    // first.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);


    }

    /**
     * 采购线索列表
     */

    public void getProcurementCluesList(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<ProcurementLeadsList>> listener) {

        // Sends SelectProcurementLeadsList through getProcurementCluesFragmentList, the only
        // caller of that endpoint here, and delivers BaseResponse<ProcurementLeadsList>.
        RetrofitClient.getInstance(context).createBaseApi().getProcurementCluesFragmentList("SelectProcurementLeadsList"
                , requestBody, new BaseObserver<BaseResponse<ProcurementLeadsList>>(context) {
                    // Each call builds a fresh anonymous observer, so two overlapping calls of one
                    // method report to their own listeners without interfering.
                    @Override
                    public void onNext(BaseResponse<ProcurementLeadsList> procurementLeadsList) {
                        listener.onResult(procurementLeadsList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }


    /**
     * 采购订单列表
     */
    public void getProcureOrderList(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<ProcureOrderList>> listener) {

        // getProcureOrderFragmentList is shared by three methods; this one passes
        // getProcureOrderList, and getMyApplyByProcure and getMyAuditByProcure below differ only
        // in their string, all three delivering BaseResponse<ProcureOrderList>.
        RetrofitClient.getInstance(context).createBaseApi().getProcureOrderFragmentList("getProcureOrderList"
                , requestBody, new BaseObserver<BaseResponse<ProcureOrderList>>(context) {
                    @Override
                    public void onNext(BaseResponse<ProcureOrderList> procureOrderList) {
                        listener.onResult(procureOrderList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * 工作台采购订单--我提交
     */
    public void getMyApplyByProcure(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<ProcureOrderList>> listener) {

        // Same endpoint and result type as getProcureOrderList, but the first argument is
        // getMyApplyByProcure.
        RetrofitClient.getInstance(context).createBaseApi().getProcureOrderFragmentList("getMyApplyByProcure"
                , requestBody, new BaseObserver<BaseResponse<ProcureOrderList>>(context) {
                    @Override
                    public void onNext(BaseResponse<ProcureOrderList> procureOrderList) {
                        listener.onResult(procureOrderList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * 工作台采购订单--我审核
     */
    public void getMyAuditByProcure(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<ProcureOrderList>> listener) {

        // Third caller of getProcureOrderFragmentList, passing getMyAuditByProcure; the listener
        // type matches the other two, so one listener implementation can serve all three.
        RetrofitClient.getInstance(context).createBaseApi().getProcureOrderFragmentList("getMyAuditByProcure"
                , requestBody, new BaseObserver<BaseResponse<ProcureOrderList>>(context) {
                    @Override
                    public void onNext(BaseResponse<ProcureOrderList> procureOrderList) {
                        listener.onResult(procureOrderList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * 评估申请列表
     */
    public void getEvaluateList(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<EvaluateTicketList>> listener) {

        // Evaluation lists use the same three-way sharing: getEvaluateFragmentList receives
        // getEvaluateList here, then getMyApplyByEval and getMyAuditByEval below, each delivering
        // BaseResponse<EvaluateTicketList>.
        RetrofitClient.getInstance(context).createBaseApi().getEvaluateFragmentList("getEvaluateList"
                , requestBody, new BaseObserver<BaseResponse<EvaluateTicketList>>(context) {
                    // The anonymous observer keeps references to the listener and, being an inner
                    // class, to this model until the observer itself is released.
                    @Override
                    public void onNext(BaseResponse<EvaluateTicketList> evaluateTicketList) {
                        listener.onResult(evaluateTicketList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * 工作台评估申请--我提交
     */
    public void getMyApplyByEval(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<EvaluateTicketList>> listener) {

        // Differs from getEvaluateList only in passing getMyApplyByEval.
        RetrofitClient.getInstance(context).createBaseApi().getEvaluateFragmentList("getMyApplyByEval"
                , requestBody, new BaseObserver<BaseResponse<EvaluateTicketList>>(context) {
                    @Override
                    public void onNext(BaseResponse<EvaluateTicketList> evaluateTicketList) {
                        listener.onResult(evaluateTicketList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * 工作台评估申请--我审核
     */
    public void getMyAuditByEval(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<EvaluateTicketList>> listener) {

        // Passes getMyAuditByEval to the same evaluation endpoint; callbacks are relayed exactly
        // as above.
        RetrofitClient.getInstance(context).createBaseApi().getEvaluateFragmentList("getMyAuditByEval"
                , requestBody, new BaseObserver<BaseResponse<EvaluateTicketList>>(context) {
                    @Override
                    public void onNext(BaseResponse<EvaluateTicketList> evaluateTicketList) {
                        listener.onResult(evaluateTicketList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * 出售线索列表
     */
    public void selectSaleLeadsList(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<SealLeadsBean>> listener) {

        // Sends SelectSaleLeadsList through selectSaleLeadsFragmentList, its only caller in this
        // class, delivering BaseResponse<SealLeadsBean>.
        RetrofitClient.getInstance(context).createBaseApi().selectSaleLeadsFragmentList("SelectSaleLeadsList"
                , requestBody, new BaseObserver<BaseResponse<SealLeadsBean>>(context) {
                    @Override
                    public void onNext(BaseResponse<SealLeadsBean> sealLeadsBean) {
                        listener.onResult(sealLeadsBean);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }
    /**
     * 出售单列表
     */

    public void getSaleList(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<GetSaleList>> listener) {

        // getSaleFragmentList is shared by three methods; this one passes getSaleList, and all
        // three deliver BaseResponse<GetSaleList>.
        RetrofitClient.getInstance(context).createBaseApi().getSaleFragmentList("getSaleList"
                , requestBody, new BaseObserver<BaseResponse<GetSaleList>>(context) {
                    @Override
                    public void onNext(BaseResponse<GetSaleList> getSaleList) {
                        listener.onResult(getSaleList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * 工作台出售单--我提交
     */
    public void getMyApplyBySale(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<GetSaleList>> listener) {

        // Passes getMyApplyBySale to getSaleFragmentList; only this string separates it from
        // getSaleList.
        RetrofitClient.getInstance(context).createBaseApi().getSaleFragmentList("getMyApplyBySale"
                , requestBody, new BaseObserver<BaseResponse<GetSaleList>>(context) {
                    @Override
                    public void onNext(BaseResponse<GetSaleList> getSaleList) {
                        listener.onResult(getSaleList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }


    /**
     * 工作台出售单--我审核
     */
    public void getMyAuditBySale(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<GetSaleList>> listener) {

        // Passes getMyAuditBySale to getSaleFragmentList.
        RetrofitClient.getInstance(context).createBaseApi().getSaleFragmentList("getMyAuditBySale"
                , requestBody, new BaseObserver<BaseResponse<GetSaleList>>(context) {
                    @Override
                    public void onNext(BaseResponse<GetSaleList> getSaleList) {
                        listener.onResult(getSaleList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }


    /**
     * 盘点任务(实地盘点)列表
     */

    public void selectInventoryList(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<InventoryBean>> listener) {

        // The method name and the string differ here: selectInventoryList sends
        // SelectInventoryCheckList through selectInventoryFragmentList, which
        // SelectInventorySelfCheckList below also calls, both delivering
        // BaseResponse<InventoryBean>.
        RetrofitClient.getInstance(context).createBaseApi().selectInventoryFragmentList("SelectInventoryCheckList"
                , requestBody, new BaseObserver<BaseResponse<InventoryBean>>(context) {
                    @Override
                    public void onNext(BaseResponse<InventoryBean> inventoryBean) {
                        listener.onResult(inventoryBean);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * 盘点任务(自检)列表
     */

    public void SelectInventorySelfCheckList(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<InventoryBean>> listener) {

        // Passes SelectInventorySelfCheckList to the same inventory endpoint; in this method the
        // name and the string match.
        RetrofitClient.getInstance(context).createBaseApi().selectInventoryFragmentList("SelectInventorySelfCheckList"
                , requestBody, new BaseObserver<BaseResponse<InventoryBean>>(context) {
                    @Override
                    public void onNext(BaseResponse<InventoryBean> inventoryBean) {
                        listener.onResult(inventoryBean);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * 出售订单列表
     */

    public void getSaleOrderList(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<SaleOrderList>> listener) {

        // getSaleOrderFragmentList is shared by three methods; this one passes getSaleOrderList,
        // and each delivers BaseResponse<SaleOrderList>.
        RetrofitClient.getInstance(context).createBaseApi().getSaleOrderFragmentList("getSaleOrderList"
                , requestBody, new BaseObserver<BaseResponse<SaleOrderList>>(context) {
                    @Override
                    public void onNext(BaseResponse<SaleOrderList> saleOrderList) {
                        listener.onResult(saleOrderList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * 工作台出售订单--我提交
     */
    public void getMyApplyBySaleOrder(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<SaleOrderList>> listener) {

        // Same endpoint and result type as getSaleOrderList, with getMyApplyBySaleOrder as the
        // first argument.
        RetrofitClient.getInstance(context).createBaseApi().getSaleOrderFragmentList("getMyApplyBySaleOrder"
                , requestBody, new BaseObserver<BaseResponse<SaleOrderList>>(context) {
                    @Override
                    public void onNext(BaseResponse<SaleOrderList> saleOrderList) {
                        listener.onResult(saleOrderList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * 工作台出售订单--我审核
     */
    public void getMyAuditBySaleOrder(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<SaleOrderList>> listener) {

        // Passes getMyAuditBySaleOrder to getSaleOrderFragmentList.
        RetrofitClient.getInstance(context).createBaseApi().getSaleOrderFragmentList("getMyAuditBySaleOrder"
                , requestBody, new BaseObserver<BaseResponse<SaleOrderList>>(context) {
                    @Override
                    public void onNext(BaseResponse<SaleOrderList> saleOrderList) {
                        listener.onResult(saleOrderList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }

    /**
     * 返利核查任务
     */

    public void SelectRebateCheckList(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<CarRebate>> listener) {

        // selectCarRebateFragmentList serves both rebate methods; this one passes
        // SelectRebateCheckList, and both deliver BaseResponse<CarRebate>.
        RetrofitClient.getInstance(context).createBaseApi().selectCarRebateFragmentList("SelectRebateCheckList"
                , requestBody, new BaseObserver<BaseResponse<CarRebate>>(context) {
                    @Override
                    public void onNext(BaseResponse<CarRebate> carRebate) {
                        listener.onResult(carRebate);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }


    /**
     * 返利核查自检任务列表
     */


    public void SelectRebateSelfCheckList(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<CarRebate>> listener) {

        // Passes SelectRebateSelfCheckList to the rebate endpoint; otherwise identical to
        // SelectRebateCheckList.
        RetrofitClient.getInstance(context).createBaseApi().selectCarRebateFragmentList("SelectRebateSelfCheckList"
                , requestBody, new BaseObserver<BaseResponse<CarRebate>>(context) {
                    @Override
                    public void onNext(BaseResponse<CarRebate> carRebate) {
                        listener.onResult(carRebate);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }



    /**
     * 调拨列表
     */
    public void transferManagementList(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<TransferManagementList>> listener) {

        // Sends SelectInventoryCarTransferPublicList through
        // SelectInventoryCarTransferPublicFragmentList, the only transfer call in this class,
        // delivering BaseResponse<TransferManagementList>.
        RetrofitClient.getInstance(context).createBaseApi().SelectInventoryCarTransferPublicFragmentList("SelectInventoryCarTransferPublicList"
                , requestBody, new BaseObserver<BaseResponse<TransferManagementList>>(context) {
                    @Override
                    public void onNext(BaseResponse<TransferManagementList> transferManagementList) {
                        // This parameter holds the BaseResponse<TransferManagementList> of this
                        // request.
                        listener.onResult(transferManagementList);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // As in every method here, errors reach the listener only through this relay;
                    // nothing is retried or logged in this class.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }
}
