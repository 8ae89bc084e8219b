/*
 * Fetches two kinds of data for a fragment: the employee organisation tree as a SubMenu, and a
 * SellPriceList page. Both calls forward the caller's RequestBody and provider to the API. Each
 * one hands its BaseResponse, dialog hooks and ResponseThrowable to the listener. Neither call
 * depends on the other, and no state is kept.
 */
package com.cynemex.wincarERP.fragment.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.SellPriceList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

/**
 * @description：处理销售车源 相关数据的处理
 */

public class SellPriceModel extends MvpBaseModel {

    /**
     * 得到组织列表
     */
    public void getEmployeeOrganOpera(Context context, RequestBody requestBody,
                                      LifecycleProvider<FragmentEvent> provider,
                                      final OnHttpResultListener<BaseResponse<SubMenu>> listener) {
        // The string sent here begins with a capital letter, "GetEmployeeOrganOpera", and goes
        // through the fragment-specific getEmployeeOrganOperaFragment interface method.
        RetrofitClient.getInstance(context).createBaseApi()
                .getEmployeeOrganOperaFragment("GetEmployeeOrganOpera", requestBody,
                        new BaseObserver<BaseResponse<SubMenu>>(context) {
                    @Override
                    public void onNext(BaseResponse<SubMenu> subMenu) {
                        // The parameter named subMenu is the whole BaseResponse wrapper, not the
                        // SubMenu inside it.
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

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, provider);
    }


    /**
     * Requests the price list and expects one SellPriceList object in the response.
     */
    public void getSalePriceList(Context context, RequestBody requestBody,
                                 LifecycleProvider<FragmentEvent> provider,
                                 final OnHttpResultListener<BaseResponse<SellPriceList>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getSalePriceList("getSalePriceList", requestBody,
                        new BaseObserver<BaseResponse<SellPriceList>>(context) {
                    @Override
                    public void onNext(BaseResponse<SellPriceList> sellPriceList) {
                        // As above, the full response wrapper is passed on, not just the list.
                        listener.onResult(sellPriceList);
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
}
