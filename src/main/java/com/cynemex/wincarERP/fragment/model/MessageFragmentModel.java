/*
 * Sends two requests for a fragment, one for the message list and one for marking messages as
 * read, and routes each result back through an OnHttpResultListener. Each method gets the
 * RetrofitClient for the given context and calls one API method with a fixed name string and the
 * caller's request body. It also supplies an anonymous BaseObserver that passes every callback on
 * to the listener unchanged. The model holds no fields, so the two calls share no state and can be
 * made in any order or repeated.
 */
package com.cynemex.wincarERP.fragment.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.Message;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

public class MessageFragmentModel extends MvpBaseModel {

    /**
     * Fetches the message list. The literal passed is "SelectNewsListSum", not the Java method's
     * name, so renaming this method does not change what is requested. The listener gets the whole
     * BaseResponse wrapper around the list, so any status it carries must be checked by the
     * listener.
     */
    public void SelectNewsList(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> lifecycleProvider,
                               final OnHttpResultListener<BaseResponse<List<Message>>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .SelectNewsList("SelectNewsListSum", requestBody,
                        new BaseObserver<BaseResponse<List<Message>>>(context) {
                            @Override
                            public void onNext(BaseResponse<List<Message>> messageBaseResponse) {
                                listener.onResult(messageBaseResponse);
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
                        }, lifecycleProvider);
    }

    /**
     * Marks messages as read with the same relay pattern. The listener takes a raw BaseResponse
     * because this call carries no typed payload.
     */
    public void CheckNewsToRead(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> lifecycleProvider,
                                final OnHttpResultListener<BaseResponse> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .CheckNewsToRead("CheckNewsToRead", requestBody,
                        new BaseObserver<BaseResponse>(context) {
                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                listener.onResult(baseResponse);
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
                        }, lifecycleProvider);
    }

}
