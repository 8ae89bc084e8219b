/*
 * Drives a car inventory detail screen by turning view requests into model calls and routing each
 * listener callback back onto the view. Loading is a chain: selectInventoryDetail, on success,
 * calls getEvaluateDetail, whose success calls getAuctionToTransfer, whose result of either kind
 * calls getInventoryLinkedNumbers. A later step therefore runs only if the earlier ones got that
 * far. The remaining public methods are one-shot actions that show a blocking dialog, hide it on
 * result or error, and on success mostly show a message and call refreshData. Every request goes
 * through the one model field and the activity lifecycle provider held by the base class.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CarInformationDetailModel;
import com.cynemex.wincarERP.activity.view.CarInformationDetailView;
import com.cynemex.wincarERP.bean.CurbNumber;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.InventoryManagementItem;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class CarInformationDetailPresenter extends MvpBasePresenter<CarInformationDetailView> {

    /**
     * Shared by all requests; the presenter holds no other state, so every call reads its input
     * fresh from the view through getView().
     */
    private CarInformationDetailModel model = new CarInformationDetailModel();

    /**
     * The RxLifecycle provider is kept by the base presenter and returned by getProvider(), which
     * is passed into every model call below.
     */
    public CarInformationDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
    /**
     * Asks for the rebate type of this car using requestRebateType() from the view; on success the
     * Integer payload is handed to jumpRebate, otherwise the response code is turned into text by
     * ErrorCode.
     */
    public void selectCarRebateType(){
        model.selectCarRebateType(getView().curContext(), getView().requestRebateType(), getProvider(), new OnHttpResultListener<BaseResponse<Integer>>() {
            @Override
            public void onResult(BaseResponse<Integer> result) {
                // Closes the dialog opened in showDialog before branching, so it is gone on both
                // the success and the failure path.
                getView().hideDialog();
                if (result.isOk()) {
                    getView().jumpRebate(result.getData());
                } else {
                    getView().hideDialog();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            // Left empty here and in every listener below; each callback closes its own dialog or
            // page state inside onResult or onError instead.
            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                // Opens the blocking dialog when the request starts; the action methods below use
                // the same dialog, while the loading chain uses showLoading instead.
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // This handler shows e.message directly, while the other handlers in this class
                // pass the exception through ExceptionHandle.httpException.
                getView().hideDialog();
                getView().showErrorMessage(e.message);
            }
        });
    }
    /**
     * Starts the detail-loading chain. It uses the page states showLoading and showError rather
     * than the blocking dialog, and only a successful response moves on to the evaluation request;
     * a failed code or a network error stops the chain here.
     */
    public void selectInventoryDetail(){
        model.selectInventoryDetail(getView().curContext(), getView().getDetail(), getProvider(), new OnHttpResultListener<BaseResponse<InventoryManagementItem>>() {
            @Override
            public void onResult(BaseResponse<InventoryManagementItem> result) {
                if(!result.isOk()){
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
                    // Inventory data is rendered first and then the evaluation request starts, so
                    // this part is already on screen while the later steps run.
                    getView().showData(result.getData());
                    getEvaluateDetail();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // A network failure shows the error page and the mapped message; getEvaluateDetail
                // is never reached.
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * Second step, reached only from a successful selectInventoryDetail. Its request body comes
     * from getDetailRequest(), separate from the body of the first step.
     */
    private void getEvaluateDetail() {
        model.getEvaluateDetail(getView().curContext(), getView().getDetailRequest(), getProvider(), new OnHttpResultListener<BaseResponse<EvaluateTicketDetail>>() {
            @Override
            public void onResult(BaseResponse<EvaluateTicketDetail> result) {
                if(result.isOk()){
                    // The next step is started before this result is shown; both happen only on
                    // success, and a failed code leaves the page in its error state with no
                    // further requests.
                    getAuctionToTransfer();
                    getView().showDetail(result.getData());
                }else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * Last step of the chain, reached only from getAuctionToTransfer. Both dialog callbacks are
     * empty, so no loading indicator is shown for it; its success is the one place in the chain
     * that calls the no-argument showSuccess() before showing the numbers.
     */
    private void getInventoryLinkedNumbers() {
        model.getInventoryLinkedNumbers(getView().curContext(), getView().getNumberRequest(), getProvider(), new OnHttpResultListener<BaseResponse<CurbNumber>>() {
            @Override
            public void onResult(BaseResponse<CurbNumber> result) {
                if(!result.isOk()){
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
                    getView().showSuccess();
                    getView().showNumbers(result.getData());
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * Third step. Whatever the response code, onResult calls getInventoryLinkedNumbers first, so
     * the linked numbers load even when this check fails; the code only chooses between
     * getAuctionToTransferSuccess and getAuctionToTransferError. A network error, handled in
     * onError, ends the chain with the error page instead.
     */
    private void getAuctionToTransfer() {
        model.getAuctionToTransfer(getView().curContext(), getView().getAuctionToTransfer(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                getInventoryLinkedNumbers();
                if(!result.isOk()){
                    getView().getAuctionToTransferError();
                }else {
                    getView().getAuctionToTransferSuccess();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * Undoes the car preparation using cancelCurb() from the view. Like the actions below, it
     * opens the blocking dialog, closes it on any outcome, and on success shows a fixed message
     * and calls refreshData so the view can reload.
     */
    public void cancelCarPreparation(){
        model.cancelCarPreparation(getView().curContext(), getView().cancelCurb(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // Hidden before the isOk check, so the dialog never stays open after a response,
                // whatever its code.
                getView().hideDialog();
                if(!result.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
                    getView().showSuccess("撤销整备成功");
                    getView().refreshData();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().hideDialog();
                // A network failure closes the dialog and shows the text ExceptionHandle derives
                // from the exception; refreshData is not called on this path.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
    /**
     * Cancels the public transfer using cancelTransfer(); unlike the other actions, success shows
     * no message and only calls refreshData.
     */
    public void cancelInventoryCarTransferPublic(){
        model.cancelInventoryCarTransferPublic(getView().curContext(), getView().cancelTransfer(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                getView().hideDialog();
                if(!result.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
                    getView().refreshData();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
    /**
     * Cancels the car lend request built by cancelLend(), with the same dialog and refresh pattern
     * as cancelCarPreparation.
     */
    public void cancelInventoryCarLend(){
        model.cancelInventoryCarLend(getView().curContext(), getView().cancelLend(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                getView().hideDialog();
                if(!result.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
                    getView().showSuccess("撤销车辆外借申请成功");
                    getView().refreshData();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
    /**
     * Marks the car as stocked in. This call and the next five all send the same carInOrOut()
     * body, so the model method that is called, not the body, decides which change is made.
     */
    public void updateInventoryCarIn(){
        model.updateInventoryCarIn(getView().curContext(), getView().carInOrOut(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                getView().hideDialog();
                if(!result.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
                    getView().showSuccess("车辆入库成功");
                    getView().refreshData();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
    /**
     * Stock-out counterpart of updateInventoryCarIn, with the same body and the same dialog,
     * message and refresh handling.
     */
    public void updateInventoryCarOut(){
        model.updateInventoryCarOut(getView().curContext(), getView().carInOrOut(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                getView().hideDialog();
                if(!result.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
                    getView().showSuccess("车辆出库成功");
                    getView().refreshData();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
    /**
     * Sets the car certification; cancelInventoryCarCertification below reverses it with the same
     * request body.
     */
    public void updateInventoryCarCertification(){
        model.updateInventoryCarCertification(getView().curContext(), getView().carInOrOut(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                getView().hideDialog();
                if(!result.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
                    getView().showSuccess("车辆认证成功");
                    getView().refreshData();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
    /**
     * Reverses updateInventoryCarCertification; success shows its own message and calls
     * refreshData.
     */
    public void cancelInventoryCarCertification(){
        model.cancelInventoryCarCertification(getView().curContext(), getView().carInOrOut(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                getView().hideDialog();
                if(!result.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
                    getView().showSuccess("取消车辆认证成功");
                    getView().refreshData();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * Factory certification pair: this method sets it and cancelInventoryFactoryCertification
     * reverses it, both using the body from carInOrOut().
     */
    public void updateInventoryFactoryCertification(){
        model.updateInventoryFactoryCertification(getView().curContext(), getView().carInOrOut(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                getView().hideDialog();
                if(!result.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
                    getView().showSuccess("厂家认证成功");
                    getView().refreshData();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
    public void cancelInventoryFactoryCertification(){
        model.cancelInventoryFactoryCertification(getView().curContext(), getView().carInOrOut(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                getView().hideDialog();
                if(!result.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
                    getView().showSuccess("取消厂家认证成功");
                    getView().refreshData();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * Shares the vehicle using the body from the view's vehicleSharing(); on success a message is
     * shown and refreshData is called, as with the other actions.
     */
    public void vehicleSharing(){
        model.vehicleSharing(getView().curContext(), getView().vehicleSharing(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                getView().hideDialog();
                if(!result.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
                    getView().showSuccess("车辆共享成功");
                    getView().refreshData();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

}
