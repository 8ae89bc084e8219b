/*
 * Sends one SubMenu request through getEmployeeOrganOperaFragment with the fixed string
 * GetEmployeeOrganOpera and the caller's RequestBody, relaying the response wrapper, dialog hooks
 * and mapped error to an OnHttpResultListener. It matches the method of the same name in
 * ToBeAuditedFragmentModel call for call.
 */
package com.cynemex.wincarERP.fragment.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class WorkBenchModel extends MvpBaseModel {

    public void getEmployeeOrganOpera(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> provider, final OnHttpResultListener<BaseResponse<SubMenu>> listener) {
        // The provider is the last argument and is typed LifecycleProvider<FragmentEvent>, so only
        // a fragment-side provider fits; the body is passed through unchanged.
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeOrganOperaFragment("GetEmployeeOrganOpera"
                ,requestBody, new BaseObserver<BaseResponse<SubMenu>>(context) {
                    @Override
                    public void onNext(BaseResponse<SubMenu> subMenu) {
                        // The full BaseResponse wrapper goes to the listener unchecked, so status
                        // handling is left to the caller.
                        listener.onResult(subMenu);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // Receives BaseObserver's ResponseThrowable rather than a raw Throwable and
                    // forwards it unchanged.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);


    }
}
