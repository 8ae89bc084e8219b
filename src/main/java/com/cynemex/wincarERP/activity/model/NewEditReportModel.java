/*
 * Sends four report requests and forwards each outcome to a listener through a BaseObserver. Two
 * routes are used. saveVehicleInfo and saveDamage build the Retrofit client against
 * Globals.mBaseReportUrl and send a Map of string fields under a path-like string.
 * completeCarCheck and finishAuctionCarCheck use the default client with a RequestBody and a plain
 * operation string. Each call returns an untyped BaseResponse. Argument order varies: the Map
 * methods take the provider before the listener, and the RequestBody methods take the listener
 * first.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.Map;

import okhttp3.RequestBody;

public class NewEditReportModel extends MvpBaseModel {

    /**
     * The Map<String,String> body holds only string values, so callers must convert other data to
     * text first. The string detect/android/savevehicleinfo goes to the client built with
     * Globals.mBaseReportUrl, not the default one.
     */
    public void saveVehicleInfo(Context context , Map<String,String> body , LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse> listener) {
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi().saveVehicleInfo("detect/android/savevehicleinfo", body,
                new BaseObserver<BaseResponse>(context) {

                    @Override
                    public void onNext(BaseResponse response) {
                        listener.onResult(response);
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
     * This call goes back to the default client and sends the completeCarCheck operation string
     * with a RequestBody instead of a Map.
     */
    public void completeCarCheck(Context context , RequestBody body , OnHttpResultListener<BaseResponse> listener , LifecycleProvider<ActivityEvent> provider){
        RetrofitClient.getInstance(context).createBaseApi().completeCarCheck("completeCarCheck" , body ,
                new BaseObserver<BaseResponse>(context) {

                    @Override
                    public void onNext(BaseResponse response) {
                        listener.onResult(response);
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
     * Shaped like completeCarCheck, with only the API method and operation string changed, and it
     * likewise takes the listener before the provider.
     */
    public void finishAuctionCarCheck(Context context , RequestBody body ,  OnHttpResultListener<BaseResponse> listener , LifecycleProvider<ActivityEvent> provider){
        RetrofitClient.getInstance(context).createBaseApi().finishAuctionCarCheck("finishAuctionCarCheck" , body ,
                new BaseObserver<BaseResponse>(context) {

                    @Override
                    public void onNext(BaseResponse response) {
                        listener.onResult(response);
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
     * The method is named saveDamage but calls the API's saveDamages. Like saveVehicleInfo, it
     * sends its path string detect/android/savedamage through the report-URL client.
     */
    public void saveDamage(Context context , Map<String,String> body , LifecycleProvider<ActivityEvent> provider, OnHttpResultListener<BaseResponse> listener) {
        RetrofitClient.getInstance(context, Globals.mBaseReportUrl).createBaseApi().saveDamages("detect/android/savedamage", body,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse response) {
                        listener.onResult(response);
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
                        // Errors from the report-URL client reach the same listener.onError as
                        // default-client errors, and this model adds nothing to tell the two
                        // routes apart.
                        listener.onError(e);
                    }
                }, provider);
    }
}
