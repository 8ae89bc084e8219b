/*
 * Fetches a vehicle's accounting and expense records from the server and hands each result to the
 * view. Two request chains run one step at a time. The receipt query starts the payment query, and
 * the auction query starts the outside-auction, sale-order and public-transfer queries in turn.
 * Within each chain, only the last step calls showSuccess. Every record query sends the same
 * receivesBody() request, and a failed step calls showError and stops its chain. Two separate
 * queries fetch organisation permissions for sale orders and transfers.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.FinancialExpensesRecordModel;
import com.cynemex.wincarERP.activity.view.FinancialExpensesRecordView;
import com.cynemex.wincarERP.bean.CarRecordAuction;
import com.cynemex.wincarERP.bean.CarRecordAuctionOutside;
import com.cynemex.wincarERP.bean.CarRecordFinancePay;
import com.cynemex.wincarERP.bean.CarRecordFinanceReceive;
import com.cynemex.wincarERP.bean.CarRecordSaleOrder;
import com.cynemex.wincarERP.bean.CarRecordTransferPublic;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/*
    账务费用记录
*/

public class FinancialExpensesRecordPresenter extends MvpBasePresenter<FinancialExpensesRecordView> {


    /**
     * Model that performs the HTTP calls; it is created once in the constructor and shared by
     * every request method here.
     */
    FinancialExpensesRecordModel model ;

    /**
     * The lifecycle provider goes to the base presenter and is read back through getProvider() so
     * it can be passed with each request.
     */
    public FinancialExpensesRecordPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new FinancialExpensesRecordModel();
    }

    //查询订单组织权限
    public void getSaleOrderOrganOpera() {

        // Sends the view's sale-order permission request through the same model call that the
        // transfer query uses; only the request object and the view callback differ. Neither the
        // loading state nor the success or error state is changed here; only an error message is
        // shown on failure.
        model.getEmployeeOrganOpera(getView().curContext(), getView().SaleOrderRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> t) {
                // isOk false means the server answered but rejected the call, so its result code
                // is turned into a message via ErrorCode; transport failures go to onError
                // instead.
                if(!t.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(t.getResCode()));
                }else{
                    getView().SaleOrderOpera(t.getData());
                }
            }

            @Override
            public void showDialog() {

            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {

                // Failures that yield no server response are turned into text by
                // ExceptionHandle.httpException; in this query the view's error state is left as
                // it is.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });

    }

    //查询过户组织权限
    public void getTransferDetailsOrganOpera() {

        // Same flow as getSaleOrderOrganOpera, but TransferRequest() is the body and TransferOpera
        // receives the SubMenu data.
        model.getEmployeeOrganOpera(getView().curContext(), getView().TransferRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> t) {
                if(!t.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(t.getResCode()));
                }else{
                    getView().TransferOpera(t.getData());
                }
            }

            @Override
            public void showDialog() {

            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {

                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });

    }

    //账务费用记录-收款登记记录
    public void SelectCarRecordFinanceReceive(final boolean BoolLoging){
        // First step of the receipt/payment chain: the receipt data is shown, and the payment
        // query starts only after this one succeeds. BoolLoging is carried to the next step so
        // both requests make the same choice about showing loading. For example, a call with
        // BoolLoging false updates both lists without ever calling showLoading.
        model.SelectCarRecordFinanceReceive(getView().curContext(), getView().receivesBody(), getProvider(),
                new OnHttpResultListener<BaseResponse<CarRecordFinanceReceive>>() {
                    @Override
                    public void onResult(BaseResponse<CarRecordFinanceReceive> t) {
                        if(!t.isOk()){
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(t.getResCode()));
                        }else{
                            getView().showReceives(t.getData());

                            // Chaining here rather than sending both requests at once means
                            // payment data is never requested when the receipt query fails, and
                            // showSuccess is reached only after both succeed.
                            SelectCarRecordFinancePay(BoolLoging);
                        }
                    }

                    @Override
                    public void showDialog() {
                        // Loading is shown only for calls made with BoolLoging true; with false,
                        // only the data, success or error calls change the view.
                        if(BoolLoging){
                            getView().showLoading();
                        }
                    }

                    // Nothing is hidden here; this presenter leaves the loading state to be ended
                    // by its later showSuccess or showError calls.
                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {

                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                        getView().showError();
                    }
                });
    }

    //账务费用记录-付款单登录记录
    private void SelectCarRecordFinancePay(final boolean BoolLoging){
        // Private second step of the receipt chain, reachable only from the receipt query's
        // success path. It reuses receivesBody(), so both queries send the same request.
        model.SelectCarRecordFinancePay(getView().curContext(), getView().receivesBody(), getProvider(),
                new OnHttpResultListener<BaseResponse<CarRecordFinancePay>>() {
                    @Override
                    public void onResult(BaseResponse<CarRecordFinancePay> t) {
                        if(!t.isOk()){
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(t.getResCode()));
                        }else{
                            // Payment records complete the chain, so success is signalled here,
                            // after both lists have been handed to the view.
                            getView().showpay(t.getData());
                            getView().showSuccess();
                        }
                    }

                    @Override
                    public void showDialog() {
                        if(BoolLoging){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {

                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                        getView().showError();
                    }
                });
    }

    //账务费用记录-拍卖登记记录
    public void SelectCarRecordAuction(final boolean BoolLoging){
        // First step of the four-query auction chain: auction, then outside auction, then sale
        // order, then public transfer. Each step shows its data and then calls the next, all with
        // the same receivesBody() request and the same BoolLoging value. A rejection or error at
        // any step calls showError, and the remaining queries are not sent.
        model.SelectCarRecordAuction(getView().curContext(), getView().receivesBody(), getProvider(),
                new OnHttpResultListener<BaseResponse<CarRecordAuction>>() {
                    @Override
                    public void onResult(BaseResponse<CarRecordAuction> t) {
                        if(!t.isOk()){
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(t.getResCode()));
                        }else{
                            getView().showCarRecordAuction(t.getData());
                            // Starting the outside-auction query from here keeps the chain in
                            // order; the auction data has already been handed to the view even if
                            // a later step fails.
                            SelectCarRecordAuctionOutside(BoolLoging);
                        }
                    }

                    @Override
                    public void showDialog() {
                        if(BoolLoging){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {

                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                        getView().showError();
                    }
                });
    }

    //账务费用记录-拍卖外放登记记录
    public void SelectCarRecordAuctionOutside(final boolean BoolLoging){
        model.SelectCarRecordAuctionOutside(getView().curContext(), getView().receivesBody(), getProvider(),
                new OnHttpResultListener<BaseResponse<CarRecordAuctionOutside>>() {
                    @Override
                    public void onResult(BaseResponse<CarRecordAuctionOutside> t) {
                        if(!t.isOk()){
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(t.getResCode()));
                        }else{
                            getView().showCarRecordAuctionOutside(t.getData());
                            // Third step; it is reached through the chain only when both the
                            // auction and outside-auction queries have succeeded.
                            SelectCarRecordSaleOrder(BoolLoging);
                        }
                    }

                    @Override
                    public void showDialog() {
                        if(BoolLoging){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {

                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                        getView().showError();
                    }
                });
    }

    //账务费用记录-订单登录记录
    public void SelectCarRecordSaleOrder(final boolean BoolLoging){
        model.SelectCarRecordSaleOrder(getView().curContext(), getView().receivesBody(), getProvider(),
                new OnHttpResultListener<BaseResponse<CarRecordSaleOrder>>() {
                    @Override
                    public void onResult(BaseResponse<CarRecordSaleOrder> t) {
                        if(!t.isOk()){
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(t.getResCode()));
                        }else{
                            getView().showCarRecordSaleOrder(t.getData());
                            // Moves on to the last step, the public-transfer records.
                            SelectCarRecordTransferPublic(BoolLoging);
                        }
                    }

                    @Override
                    public void showDialog() {
                        if(BoolLoging){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {

                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                        getView().showError();
                    }
                });
    }

    //账务费用记录-过户转公登录记录
    public void SelectCarRecordTransferPublic(final boolean BoolLoging){
        model.SelectCarRecordTransferPublic(getView().curContext(), getView().receivesBody(), getProvider(),
                new OnHttpResultListener<BaseResponse<CarRecordTransferPublic>>() {
                    @Override
                    public void onResult(BaseResponse<CarRecordTransferPublic> t) {
                        if(!t.isOk()){
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(t.getResCode()));
                        }else{
                            getView().showCarRecordTransferPublic(t.getData());
                            // End of the auction chain: showSuccess runs here only after all four
                            // record sets have been delivered in order.
                            getView().showSuccess();
                        }
                    }

                    @Override
                    public void showDialog() {
                        if(BoolLoging){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    // As in every step, a transport failure shows the converted message and the
                    // error state, and the chain stops because no next query is called.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {

                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                        getView().showError();
                    }
                });
    }

}
