/*
 * Fetches the data behind an audit screen and pushes each outcome into the view: approval lists
 * for procurement leads and orders, evaluations, sales, inventory, vehicle rebates and transfers,
 * plus the user's permitted operations. Every public method takes its context and request body
 * from the view, passes them with the lifecycle provider to one shared model, and supplies an
 * anonymous OnHttpResultListener. In the list loaders, the listener turns a rejected response or a
 * ResponseThrowable into the view's error state plus a message. A zero total becomes the empty
 * state, and anything else becomes the success state plus the data. Because the body is read from
 * the view when a method runs, the view's filters and paging must be set before any load is
 * started.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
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
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.ToBeAuditedFragmentModel;
import com.cynemex.wincarERP.fragment.view.ToBeAuditedFragmentView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * In every list loader, the boolean argument only decides whether showDialog calls
 * getView().showLoading(). It never changes the request body, the model call or how the result is
 * shown. Several loaders come in pairs that share one request body and one view delivery method.
 * Only the model method differs between the two.
 */
public class ToBeAuditedFragmentPresenter extends MvpFragmentPresenter<ToBeAuditedFragmentView> {

    /**
     * Created once per presenter and reused by every request method. Nothing in this class
     * replaces it, so all requests from one presenter go through the same model object.
     */
    private ToBeAuditedFragmentModel mModel = new ToBeAuditedFragmentModel();

    /**
     * The provider is handed only to the superclass. Each request method reads it back through
     * getProvider() and passes it on to the model together with the view's context.
     */
    public ToBeAuditedFragmentPresenter(LifecycleProvider<FragmentEvent> lifecycleProvider) {
        super(lifecycleProvider);
    }


    /**
     * 下载用户权限按钮
     */
    public void getEmployeeOrganOpera() {
        // Unlike the list loaders, this request has no flag: showDialog always shows loading. It
        // also never moves the view into its error or empty state. A failure only shows a message,
        // and success hands the SubMenu data to garnerOpera without any total or null check.
        mModel.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {
                    @Override
                    public void onResult(BaseResponse<SubMenu> response) {
                        // Only isOk() decides between the two branches. The data is not inspected
                        // here, so an OK response is passed to garnerOpera even when its data is
                        // empty.
                        if (response.isOk()) {
                            getView().garnerOpera(response.getData());
                        } else {
                            // The raw resCode is not shown. ErrorCode.getErrorMessage maps it to
                            // readable text, and the same mapping is used by every onResult in
                            // this class.
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        }
                    }

                    // Empty here and in every other listener in this class. Nothing in the
                    // presenter itself hides the loading view, so the view's state changes only
                    // through the show calls made in onResult and onError.
                    @Override
                    public void hideDialog() {
                    }

                    @Override
                    public void showDialog() {
                        getView().showLoading();
                    }


                    // A failed call reaches this callback rather than onResult.
                    // ExceptionHandle.httpException turns the ResponseThrowable into the message
                    // text shown to the user.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                    }
                });
    }


    /**
     * 采购待审核
     */
    public void getProcurementCluesList(boolean isLoading) {
        // When isLoading is false, showLoading is skipped and whatever the view already shows
        // stays until the result arrives. A failure shows the message and the error page.
        mModel.getProcurementCluesList(getView().curContext(), getView().selectBody(), getProvider(),
                new OnHttpResultListener<BaseResponse<ProcurementLeadsList>>() {
                    @Override
                    public void onResult(BaseResponse<ProcurementLeadsList> response) {
                        // The rejected case is handled first and returns early, so getData() is
                        // read only on the OK path. This guard-and-return form matches the
                        // procurement, sale-leads, inventory, sale-order, rebate and transfer
                        // loaders.
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                            return;
                        }
                        // Here the total sits one level down, in the procurement-leads condition
                        // object. An OK response must therefore carry both data and that
                        // condition, because neither is null-checked. Example: a total of 0 calls
                        // showEmpty and the list is never passed on. A total of 12 calls
                        // showSuccess, then showList.
                        if (response.getData().getProcurementLeadsCondition().getTotal() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().showSuccess();
                            // showList receives the whole ProcurementLeadsList, not just the
                            // condition object that supplied the count.
                            getView().showList(response.getData());
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        // isLoading is captured by the anonymous listener, so the value given when
                        // the method was called still applies whenever the model later invokes
                        // showDialog.
                        if (isLoading)
                            getView().showLoading();
                    }


                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        // In this loader and the evaluation, sale-leads and sale-list loaders, an
                        // exception shows the message before showError. Their onResult calls
                        // showError first.
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                        getView().showError();
                    }
                });
    }

    /**
     * 采购待审核-审批订单
     */

    public void getProcureOrderList(boolean isLoading) {
        // Same flow as the procurement leads loader, but the body comes from
        // requestOrderListBody() and the total is read straight from ProcureOrderList. The result
        // goes to the same showList entry, through the view's overload for this type.
        mModel.getProcureOrderList(getView().curContext(), getView().requestOrderListBody(), getProvider(),
                new OnHttpResultListener<BaseResponse<ProcureOrderList>>() {
                    @Override
                    public void onResult(BaseResponse<ProcureOrderList> response) {
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                            return;
                        }
                        // getData() must be non-null on an OK response. For example, a total of 3
                        // leads to showSuccess and then showList, while a total of 0 leaves the
                        // view's list untouched and shows the empty state.
                        if (response.getData().getTotal() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().showSuccess();
                            getView().showList(response.getData());
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        if (isLoading)
                            getView().showLoading();
                    }


                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                        getView().showError();
                    }
                });
    }


    /**
     * Loads procurement orders using the body from the view's no-argument getMyApplyByProcure().
     * The page comes back through the view's overload of the same name that takes a
     * ProcureOrderList.
     */
    public void getMyApplyByProcure(boolean isLoading) {
        mModel.getMyApplyByProcure(getView().curContext(), getView().getMyApplyByProcure(), getProvider(),
                new OnHttpResultListener<BaseResponse<ProcureOrderList>>() {
                    @Override
                    public void onResult(BaseResponse<ProcureOrderList> response) {
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                            return;
                        }
                        if (response.getData().getTotal() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().showSuccess();
                            // The view method named like this presenter method is the delivery
                            // point for the data. It is not another request.
                            getView().getMyApplyByProcure(response.getData());
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        if (isLoading)
                            getView().showLoading();
                    }


                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                        getView().showError();
                    }
                });
    }


    /**
     * Pairs with getMyApplyByProcure. The two share the request body and the view delivery method,
     * and only the model method differs, so the view receives both results through the same entry.
     */
    public void getMyAuditByProcure(boolean isLoading) {
        mModel.getMyAuditByProcure(getView().curContext(), getView().getMyApplyByProcure(), getProvider(),
                new OnHttpResultListener<BaseResponse<ProcureOrderList>>() {
                    @Override
                    public void onResult(BaseResponse<ProcureOrderList> response) {
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                            return;
                        }
                        if (response.getData().getTotal() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().showSuccess();
                            // Delivered to the applicant-side view method, as in the paired
                            // loader. The view cannot tell from this call which of the two
                            // requests produced the data.
                            getView().getMyApplyByProcure(response.getData());
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        if (isLoading)
                            getView().showLoading();
                    }


                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                        getView().showError();
                    }
                });
    }


    /**
     * 评估待审核
     */
    public void getEvaluateList(boolean isLoading) {
        // Evaluation tickets are requested with getEvaluateTicketRequest(). This loader nests the
        // total check inside the OK branch instead of returning early, but the outcomes are the
        // same as in the procurement loaders.
        mModel.getEvaluateList(getView().curContext(), getView().getEvaluateTicketRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<EvaluateTicketList>>() {
                    @Override
                    public void onResult(BaseResponse<EvaluateTicketList> response) {
                        if (response.isOk()) {
                            // getData() is dereferenced only when isOk() is true. Example: a total
                            // of 0 shows the empty state, and a total of 7 shows success and then
                            // passes the EvaluateTicketList to showEvaluateTicketList.
                            if (response.getData().getTotal() == 0) {
                                getView().showEmpty();
                            } else {
                                getView().showSuccess();
                                getView().showEvaluateTicketList(response.getData());
                            }
                        } else {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        // A false flag skips the loading call. The later showSuccess, showEmpty or
                        // showError still changes the view's state as usual.
                        if (isLoading)
                            getView().showLoading();

                    }
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                        getView().showError();
                    }
                });
    }


    /**
     * Evaluation list for the applicant side. The body comes from getView().getMyApplyByEval(),
     * and the data returns through the overload of that name taking an EvaluateTicketList.
     */
    public void getMyApplyByEval(boolean isLoading) {
        mModel.getMyApplyByEval(getView().curContext(), getView().getMyApplyByEval(), getProvider(),
                new OnHttpResultListener<BaseResponse<EvaluateTicketList>>() {
                    @Override
                    public void onResult(BaseResponse<EvaluateTicketList> response) {
                        if (response.isOk()) {
                            if (response.getData().getTotal() == 0) {
                                getView().showEmpty();
                            } else {
                                getView().showSuccess();
                                getView().getMyApplyByEval(response.getData());
                            }
                        } else {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        if (isLoading)
                            getView().showLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                        getView().showError();
                    }
                });
    }


    /**
     * Pairs with getMyApplyByEval. The two share the request body and the delivery method, and
     * only the model method differs.
     */
    public void getMyAuditByEval(boolean isLoading) {
        mModel.getMyAuditByEval(getView().curContext(), getView().getMyApplyByEval(), getProvider(),
                new OnHttpResultListener<BaseResponse<EvaluateTicketList>>() {
                    @Override
                    public void onResult(BaseResponse<EvaluateTicketList> response) {
                        if (response.isOk()) {
                            if (response.getData().getTotal() == 0) {
                                getView().showEmpty();
                            } else {
                                getView().showSuccess();
                                // The result of this request goes to the same view method as
                                // getMyApplyByEval's, so both results land in one place in the
                                // view.
                                getView().getMyApplyByEval(response.getData());
                            }
                        } else {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        if (isLoading)
                            getView().showLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                        getView().showError();
                    }
                });
    }


    /**
     * 销售待审核
     */
    public void selectSaleLeadsList(boolean isLoading) {
        // Sale leads are requested with the selectSaleLeads() body. On a non-zero total, the data
        // is handed to showSelectSaleLeadsList before showSuccess, so the list reaches the view
        // before its state switches.
        mModel.selectSaleLeadsList(getView().curContext(), getView().selectSaleLeads(), getProvider(),
                new OnHttpResultListener<BaseResponse<SealLeadsBean>>() {
                    @Override
                    public void onResult(BaseResponse<SealLeadsBean> response) {
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                            return;
                        }
                        // SealLeadsBean carries its total directly. The empty state is chosen only
                        // when it is exactly 0.
                        if (response.getData().getTotal() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().showSelectSaleLeadsList(response.getData());
                            getView().showSuccess();
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        if (isLoading)
                            getView().showLoading();
                    }


                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                        getView().showError();
                    }
                });
    }


    /**
     * General sale list built from getView().getSaleList(). It uses the nested OK-then-total form,
     * calls showSuccess and then passes the GetSaleList to showSaleList.
     */
    public void getSaleList(boolean isLoading){
        mModel.getSaleList(getView().curContext(), getView().getSaleList(), getProvider(),
                new OnHttpResultListener<BaseResponse<GetSaleList>>() {
                    @Override
                    public void onResult(BaseResponse<GetSaleList> response) {
                        if (response.isOk()) {
                            if (response.getData().getTotal() == 0) {
                                getView().showEmpty();
                            } else {
                                getView().showSuccess();
                                getView().showSaleList(response.getData());
                            }
                        } else {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        if (isLoading)
                            getView().showLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                        getView().showError();
                    }
                });
    }


    /**
     * Applicant-side sale list. The body comes from the view's no-argument getMyApplyBySale(), and
     * the result returns through its overload taking a GetSaleList.
     */
    public void getMyApplyBySale(boolean isLoading) {
        mModel.getMyApplyBySale(getView().curContext(), getView().getMyApplyBySale(), getProvider(),
                new OnHttpResultListener<BaseResponse<GetSaleList>>() {
                    @Override
                    public void onResult(BaseResponse<GetSaleList> response) {
                        if (response.isOk()) {
                            if (response.getData().getTotal() == 0) {
                                getView().showEmpty();
                            } else {
                                getView().showSuccess();
                                getView().getMyApplyBySale(response.getData());
                            }
                        } else {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        if (isLoading)
                            getView().showLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                        getView().showError();
                    }
                });
    }


    /**
     * Pairs with getMyApplyBySale. The two share the request body and the delivery method, and
     * only the model method differs.
     */
    public void getMyAuditBySale(boolean isLoading) {
        mModel.getMyAuditBySale(getView().curContext(), getView().getMyApplyBySale(), getProvider(),
                new OnHttpResultListener<BaseResponse<GetSaleList>>() {
                    @Override
                    public void onResult(BaseResponse<GetSaleList> response) {
                        if (response.isOk()) {
                            if (response.getData().getTotal() == 0) {
                                getView().showEmpty();
                            } else {
                                getView().showSuccess();
                                getView().getMyApplyBySale(response.getData());
                            }
                        } else {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        if (isLoading)
                            getView().showLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                        getView().showError();
                    }
                });
    }


    /**
     * Inventory list using the selectInventory() body. The data goes to showData before
     * showSuccess.
     */
    public void selectInventoryList(boolean isLoading) {
        mModel.selectInventoryList(getView().curContext(), getView().selectInventory(), getProvider(),
                new OnHttpResultListener<BaseResponse<InventoryBean>>() {
                    @Override
                    public void onResult(BaseResponse<InventoryBean> response) {
                        // Any response where isOk() is false lands here, whatever its resCode. The
                        // error page is set first and then the mapped message is shown.
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                            return;
                        }
                        if (response.getData().getTotal() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().showData(response.getData());
                            getView().showSuccess();
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        if (isLoading)
                            getView().showLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        // From this loader onwards, every onError calls showError before the
                        // message, the same order as in onResult.
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                    }
                });
    }


    /**
     * Shares the request body, listener logic and showData delivery with selectInventoryList, so
     * the view cannot tell the two results apart. Only the model method differs.
     */
    public void SelectInventorySelfCheckList(boolean isLoading) {
        mModel.SelectInventorySelfCheckList(getView().curContext(), getView().selectInventory(), getProvider(),
                new OnHttpResultListener<BaseResponse<InventoryBean>>() {
                    @Override
                    public void onResult(BaseResponse<InventoryBean> response) {
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                            return;
                        }
                        if (response.getData().getTotal() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().showData(response.getData());
                            getView().showSuccess();
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        if (isLoading)
                            getView().showLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                    }
                });
    }


    /**
     * Sale orders are requested with getView().getSaleOrderList(). The flag is named isShowLoading
     * here, but it is used exactly like isLoading in the other loaders.
     */
    public void getSaleOrderList(boolean isShowLoading) {
        mModel.getSaleOrderList(getView().curContext(), getView().getSaleOrderList(), getProvider(),
                new OnHttpResultListener<BaseResponse<SaleOrderList>>() {
                    @Override
                    public void onResult(BaseResponse<SaleOrderList> response) {
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                            return;
                        }
                        if (response.getData().getTotal() == 0) {
                            getView().showEmpty();
                        } else {
                            // A non-empty SaleOrderList is handed to showSelectInventoryList,
                            // which is the view entry this loader uses for its results, followed
                            // by showSuccess.
                            getView().showSelectInventoryList(response.getData());
                            getView().showSuccess();
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        if (isShowLoading)
                            getView().showLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                    }
                });
    }

    /**
     * Applicant-side sale orders. The body comes from the view's no-argument
     * getMyApplyBySaleOrder(), and the result returns through its overload taking a SaleOrderList.
     */
    public void getMyApplyBySaleOrder(boolean isShowLoading) {
        mModel.getMyApplyBySaleOrder(getView().curContext(), getView().getMyApplyBySaleOrder(), getProvider(),
                new OnHttpResultListener<BaseResponse<SaleOrderList>>() {
                    @Override
                    public void onResult(BaseResponse<SaleOrderList> response) {
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                            return;
                        }
                        if (response.getData().getTotal() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().getMyApplyBySaleOrder(response.getData());
                            getView().showSuccess();
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        if (isShowLoading)
                            getView().showLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                    }
                });
    }

    /**
     * Pairs with getMyApplyBySaleOrder. The two share the request body and the delivery method,
     * and only the model method differs.
     */
    public void getMyAuditBySaleOrder(boolean isShowLoading) {
        mModel.getMyAuditBySaleOrder(getView().curContext(), getView().getMyApplyBySaleOrder(), getProvider(),
                new OnHttpResultListener<BaseResponse<SaleOrderList>>() {
                    @Override
                    public void onResult(BaseResponse<SaleOrderList> response) {
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                            return;
                        }
                        if (response.getData().getTotal() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().getMyApplyBySaleOrder(response.getData());
                            getView().showSuccess();
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        if (isShowLoading)
                            getView().showLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                    }
                });
    }

    /********************************************车辆补贴----**********************************************/


    public void SelectRebateCheckList(boolean isLoading) {
        // Rebate audit list built from requestRebate(). A non-empty CarRebate goes to
        // selectCarRebateList before showSuccess, and a total of 0 shows the empty state instead.
        mModel.SelectRebateCheckList(getView().curContext(), getView().requestRebate(), getProvider(),
                new OnHttpResultListener<BaseResponse<CarRebate>>() {
                    @Override
                    public void onResult(BaseResponse<CarRebate> response) {
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                            return;
                        }
                        if (response.getData().getTotal() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().selectCarRebateList(response.getData());
                            getView().showSuccess();
                        }
                    }

                    @Override
                    public void hideDialog() {
                    }

                    @Override
                    public void showDialog() {
                        if (isLoading) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                    }
                });
    }


    /**
     * Shares the requestRebate() body and the selectCarRebateList delivery with
     * SelectRebateCheckList. Only the model method differs.
     */
    public void SelectRebateSelfCheckList(boolean isLoading) {
        mModel.SelectRebateSelfCheckList(getView().curContext(), getView().requestRebate(), getProvider(),
                new OnHttpResultListener<BaseResponse<CarRebate>>() {
                    @Override
                    public void onResult(BaseResponse<CarRebate> response) {
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                            return;
                        }
                        if (response.getData().getTotal() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().selectCarRebateList(response.getData());
                            getView().showSuccess();
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        // Same rule as the other loaders: only a true flag reaches showLoading.
                        if (isLoading) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                    }
                });
    }

    /********************************************车辆转移----**********************************************/
    public void transferManagementList(boolean showLoading) {
        // Transfer list built from gettransferManagementList(). The parameter showLoading is only
        // a flag; the work is done by getView().showLoading() inside showDialog.
        mModel.transferManagementList(getView().curContext(), getView().gettransferManagementList(), getProvider(),
                new OnHttpResultListener<BaseResponse<TransferManagementList>>() {
                    @Override
                    public void onResult(BaseResponse<TransferManagementList> response) {
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                            return;
                        }
                        // As in the procurement leads loader, the total lives in a nested object,
                        // getInventoryCarTransferPublicList(), which must be non-null on an OK
                        // response. Example: a total of 0 shows the empty state, and a total of 4
                        // passes the whole TransferManagementList to showTransferManagementList.
                        if (response.getData().getInventoryCarTransferPublicList().getTotal() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().showTransferManagementList(response.getData());
                            getView().showSuccess();
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        // Here the name refers to the method's boolean parameter, not the view
                        // method of the same name.
                        if (showLoading) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable ex) {
                        // As with the other later loaders, the error state is set before the
                        // mapped exception message is shown.
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(ex));
                    }
                });
    }

}
