/*
 * Runs the sign-in request and the menu-list request, each through the shared Retrofit API with a
 * fixed operation string and a BaseObserver. The observer relays the typed response, errors and
 * dialog signals to the caller's listener. login yields a LoginUser and getEmployeeMenuList yields
 * a MainMenu. Neither method stores anything, so what one call returns reaches the other only
 * through the caller.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.MainMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class LoginModel extends MvpBaseModel {
    /**
     * Here the listener comes before the provider, the reverse of most other models in this
     * package. Swapping them fails to compile only because the two types differ.
     */
    public void login(Context context, RequestBody body, OnHttpResultListener<BaseResponse<LoginUser>> listener, LifecycleProvider<ActivityEvent> provider){
        RetrofitClient.getInstance(context).createBaseApi().login("Login", body,new BaseObserver<BaseResponse<LoginUser>>(context) {
            @Override
            public void onNext(BaseResponse<LoginUser> loginResult) {
                // The model does not keep the LoginUser payload. Holding on to it after login is
                // the listener's job.
                listener.onResult(loginResult);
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

        },provider);
    }

    /**
     * Uses the same observer wiring as login but with its own operation string and a MainMenu
     * payload. Nothing in this class makes it depend on an earlier login call.
     */
    public void getEmployeeMenuList(Context context, RequestBody body, OnHttpResultListener<BaseResponse<MainMenu>> listener, LifecycleProvider<ActivityEvent> provider){
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeMenuList("GetEmployeeMenuList",body,new BaseObserver<BaseResponse<MainMenu>>(context) {
            @Override
            public void onNext(BaseResponse<MainMenu> mainMenu) {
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

        },provider);
    }
}
