/*
 * Fetches dictionary code lists and the employee menu, and sends a logout request, each as one
 * server call whose callbacks go to an OnHttpResultListener. Every method gets the API from
 * RetrofitClient and passes a fixed string plus the caller's RequestBody. It wraps the listener in
 * an anonymous BaseObserver that relays the result, the dialog signals and errors unchanged. The
 * two dictionary methods share one API method and one result type and differ only in the string
 * they send.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.MainMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Has no fields, so each method depends only on its arguments and no call changes what a later
 * call sees.
 */
public class SplashModel extends MvpBaseModel {
    //获取主字典接口
    public void getDictionary(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLFCProvider,
                              final OnHttpResultListener<BaseResponse<List<DictionaryCode>>> listener) {
        // Both dictionary methods call getErpDictionary. On this side, only the string,
        // "GetDictionaryCode" here and "GetEvalDictionaryCode" below, tells the two requests
        // apart.
        RetrofitClient.getInstance(context).createBaseApi().getErpDictionary("GetDictionaryCode", requestBody,
                new BaseObserver<BaseResponse<List<DictionaryCode>>>(context) {
                    @Override
                    public void onNext(BaseResponse<List<DictionaryCode>> dictionary) {

                        // The list inside the response is never read here, so an empty list
                        // reaches the listener as it came.
                        listener.onResult(dictionary);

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
                }, mLFCProvider);
    }

    //获取主字典接口评估
    public void getEvaluateDictionary(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLFCProvider,
                              final OnHttpResultListener<BaseResponse<List<DictionaryCode>>> listener) {
        // Uses the same wiring and result type as getDictionary. A listener shared by both calls
        // could not tell from the type alone which request answered.
        RetrofitClient.getInstance(context).createBaseApi().getErpDictionary("GetEvalDictionaryCode", requestBody,
                new BaseObserver<BaseResponse<List<DictionaryCode>>>(context) {
                    @Override
                    public void onNext(BaseResponse<List<DictionaryCode>> dictionary) {

                        listener.onResult(dictionary);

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
                }, mLFCProvider);
    }

    //拿到主页菜单列表接口
    public void getEmployeeMenuList(Context context, RequestBody requestBody,
                                    final OnHttpResultListener<BaseResponse<MainMenu>> listener,
                                    LifecycleProvider<ActivityEvent> mLFCProvider) {

        // Takes the listener before the lifecycle provider, the reverse of the other methods in
        // this class. The two have different types, so passing them swapped fails to compile
        // rather than misrouting callbacks.
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeMenuList("GetEmployeeMenuList", requestBody,
                new BaseObserver<BaseResponse<MainMenu>>(context) {
                    @Override
                    public void onNext(BaseResponse<MainMenu> mainMenu) {

                        // Delivers the MainMenu response whole; nothing in the menu is inspected
                        // or filtered here.
                        listener.onResult(mainMenu);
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
                }, mLFCProvider);
    }

    public void AndroidOrIosLoginOut(Context context, RequestBody requestBody,
                                     LifecycleProvider<ActivityEvent> mLFCProvider,
                                     final OnHttpResultListener<BaseResponse> listener) {
        // Sends the literal "AndroidOrIosLoginOut". The response carries no typed payload, only
        // the raw BaseResponse passed to onResult.
        RetrofitClient.getInstance(context).createBaseApi().AndroidOrIosLoginOut("AndroidOrIosLoginOut", requestBody,
                new BaseObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse object) {

                        listener.onResult(object);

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

                        // A failed request only reaches onError. Nothing in this model is reset,
                        // so whatever follows a failed logout is up to the listener.
                        listener.onError(e);
                    }
                }, mLFCProvider);
    }
}
