/*
 * Sends the requests behind a single inventory car's detail view. A few reads return a typed
 * payload: InventoryManagementItem, an Integer, CurbNumber and EvaluateTicketDetail. The updates
 * and cancellations that follow all return a raw BaseResponse. Every method uses one pattern: it
 * gets the RetrofitClient for the Context, creates the base API, and calls one API method with an
 * operation name string, the caller's body, a fresh observer and the lifecycle provider. The class
 * holds no fields, so calls share no state and can be made in any order. Each observer forwards
 * the reply, any error and both dialog hooks to the caller's OnHttpResultListener.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.CurbNumber;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.InventoryManagementItem;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class CarInformationDetailModel extends MvpBaseModel {
    /**
     * The reply is parsed as BaseResponse<InventoryManagementItem>, and the listener gets it
     * unchanged, with no null check on the payload here.
     */
    public void selectInventoryDetail(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<InventoryManagementItem>> listener){
        // The provider is passed to the API method untouched; this class never reads it itself.
        RetrofitClient.getInstance(mContext).createBaseApi().selectInventoryDetail("SelectInventoryDetail", body,
                new BaseObserver<BaseResponse<InventoryManagementItem>>(mContext) {

                    @Override
                    public void onNext(BaseResponse<InventoryManagementItem> inventoryManagementItem) {
                        listener.onResult(inventoryManagementItem);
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
                },
                provider );
    }
 /**
  * The reply carries a bare Integer, the car's rebate type.
  */
 public void selectCarRebateType(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<Integer>> listener){
        // The Integer payload reaches the listener still wrapped in BaseResponse; unboxing is left
        // to the caller, and unboxing a null Integer there would throw NullPointerException.
        RetrofitClient.getInstance(mContext).createBaseApi().selectCarRebateType("SelectCarRebateType", body,
                new BaseObserver<BaseResponse<Integer>>(mContext) {

                    @Override
                    public void onNext(BaseResponse<Integer> rebateType) {
                        // rebateType is forwarded whole; no range or value check on the Integer is
                        // done here.
                        listener.onResult(rebateType);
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
                },
                provider );
    }
    public void getInventoryLinkedNumbers(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<CurbNumber>> listener){
        // The reply is parsed as BaseResponse<CurbNumber>; the operation string
        // GetInventoryLinkedNumbers goes to the API method of the same name.
        RetrofitClient.getInstance(mContext).createBaseApi().getInventoryLinkedNumbers("GetInventoryLinkedNumbers", body,
                new BaseObserver<BaseResponse<CurbNumber>>(mContext) {

                    @Override
                    public void onNext(BaseResponse<CurbNumber> curbNumber) {
                        listener.onResult(curbNumber);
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
                },
                provider );
    }
    public void getEvaluateDetail(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<EvaluateTicketDetail>> listener){
        // The API method is getEvaluateDetail, but the operation string sent is
        // getEvaluateByCarNum, so the string, not the method name, identifies this request. The
        // reply is parsed as BaseResponse<EvaluateTicketDetail>.
        RetrofitClient.getInstance(mContext).createBaseApi().getEvaluateDetail("getEvaluateByCarNum", body,
                new BaseObserver<BaseResponse<EvaluateTicketDetail>>(mContext) {

                    @Override
                    public void onNext(BaseResponse<EvaluateTicketDetail> evaluateTicketDetail) {
                        listener.onResult(evaluateTicketDetail);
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
                },
                provider );
    }
    public void cancelCarPreparation(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener){
        // First of the untyped calls: from here to the end of the class, each method hands the
        // listener a raw BaseResponse with no payload type. Callers can only read what
        // BaseResponse itself carries.
        RetrofitClient.getInstance(mContext).createBaseApi().cancelCarPreparation("CancelCarPreparation", body,
                new BaseObserver<BaseResponse>(mContext) {

                    @Override
                    public void onNext(BaseResponse o) {
                        listener.onResult(o);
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
                },
                provider );
    }
    public void cancelInventoryCarTransferPublic(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener){
        // Sends CancelInventoryCarTransferPublic with the body as given; this class adds no fields
        // and does not check the reply before passing it on.
        RetrofitClient.getInstance(mContext).createBaseApi().cancelInventoryCarTransferPublic("CancelInventoryCarTransferPublic", body,
                new BaseObserver<BaseResponse>(mContext) {

                    @Override
                    public void onNext(BaseResponse o) {
                        listener.onResult(o);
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
                },
                provider );
    }
    public void cancelInventoryCarLend(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener){
        // Sends CancelInventoryCarLend. Since the model keeps no state, each call makes a fresh
        // API call with a new observer, and repeated calls are not merged or blocked here.
        RetrofitClient.getInstance(mContext).createBaseApi().cancelInventoryCarLend("CancelInventoryCarLend", body,
                new BaseObserver<BaseResponse>(mContext) {

                    @Override
                    public void onNext(BaseResponse o) {
                        listener.onResult(o);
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
                },
                provider );
    }
    public void updateInventoryCarOut(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener){
        // Sends UpdateInventoryCarOut; its counterpart below has the same shape and differs only
        // in the API method and the string UpdateInventoryCarIn.
        RetrofitClient.getInstance(mContext).createBaseApi().updateInventoryCarOut("UpdateInventoryCarOut", body,
                new BaseObserver<BaseResponse>(mContext) {

                    @Override
                    public void onNext(BaseResponse o) {
                        listener.onResult(o);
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
                },
                provider );
    }
    public void updateInventoryCarIn(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener){
        // Any car identifier has to travel inside the body, since the body and the operation
        // string are the only request data this method passes besides the observer and provider.
        RetrofitClient.getInstance(mContext).createBaseApi().updateInventoryCarIn("UpdateInventoryCarIn", body,
                new BaseObserver<BaseResponse>(mContext) {

                    @Override
                    public void onNext(BaseResponse o) {
                        listener.onResult(o);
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
                },
                provider );
    }
    public void getAuctionToTransfer(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener){
        // Though named as a read, the reply is declared as a raw BaseResponse, so the listener
        // receives no parsed payload type.
        RetrofitClient.getInstance(mContext).createBaseApi().getAuctionToTransfer("GetAuctionToTransfer", body,
                new BaseObserver<BaseResponse>(mContext) {

                    @Override
                    public void onNext(BaseResponse o) {
                        listener.onResult(o);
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
                },
                provider );
    }

    public void updateInventoryCarCertification(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener){
        // The certification calls come in pairs: UpdateInventoryCarCertification here and
        // CancelInventoryCarCertification below, each with its own API method and string.
        RetrofitClient.getInstance(mContext).createBaseApi().updateInventoryCarCertification("UpdateInventoryCarCertification", body,
                new BaseObserver<BaseResponse>(mContext) {

                    @Override
                    public void onNext(BaseResponse o) {
                        listener.onResult(o);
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
                },
                provider );
    }
    public void cancelInventoryCarCertification(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener){
        // Sends CancelInventoryCarCertification; replies, errors and dialog hooks follow the same
        // relay as every other method here.
        RetrofitClient.getInstance(mContext).createBaseApi().cancelInventoryCarCertification("CancelInventoryCarCertification", body,
                new BaseObserver<BaseResponse>(mContext) {

                    @Override
                    public void onNext(BaseResponse o) {
                        listener.onResult(o);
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
                },
                provider );
    }
    public void updateInventoryFactoryCertification(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener){
        // Factory certification pair, with the same shape as the car certification pair above:
        // this method sends UpdateInventoryFactoryCertification and the method below sends the
        // cancel string.
        RetrofitClient.getInstance(mContext).createBaseApi().updateInventoryFactoryCertification("UpdateInventoryFactoryCertification", body,
                new BaseObserver<BaseResponse>(mContext) {

                    @Override
                    public void onNext(BaseResponse o) {
                        listener.onResult(o);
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
                },
                provider );
    }

    public void cancelInventoryFactoryCertification(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener){
        // The operation string here matches the API method name with its first letter in upper
        // case, as in most calls in this class. getEvaluateDetail and vehicleSharing are the two
        // where the string and the method name differ.
        RetrofitClient.getInstance(mContext).createBaseApi().cancelInventoryFactoryCertification("CancelInventoryFactoryCertification", body,
                new BaseObserver<BaseResponse>(mContext) {

                    @Override
                    public void onNext(BaseResponse o) {
                        listener.onResult(o);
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
                },
                provider );
    }
    //车辆分享
    public void vehicleSharing(Context mContext, RequestBody body, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse> listener){
        // The API method is vehicleSharing, but the string sent is UpdateInventoryCarShare, so
        // searches for request names will find this string rather than the method name.
        RetrofitClient.getInstance(mContext).createBaseApi().vehicleSharing("UpdateInventoryCarShare", body,
                new BaseObserver<BaseResponse>(mContext) {

                    @Override
                    public void onNext(BaseResponse o) {
                        listener.onResult(o);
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
                },
                provider );
    }


}
