/*
 * Loads two things for a purchase-price fragment: the employee organisation and operation data,
 * returned as SubMenu, and a procurement price list. Each method gets the RetrofitClient for the
 * context and calls one API method with a fixed name string and the caller's request body. It
 * passes an anonymous BaseObserver that relays onNext to listener.onResult and sends dialog and
 * error callbacks straight through. The model stores nothing, so call order is up to the caller.
 */
package com.cynemex.wincarERP.fragment.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.PurchasePrice;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class PurchasePriceModel extends MvpBaseModel {
    /**
     * Requests "GetEmployeeOrganOpera" through the API method getEmployeeOrganOperaFragment, whose
     * name differs from this one. The result type is SubMenu, so the listener must be typed to
     * BaseResponse<SubMenu>.
     */
    public void getEmployeeOrganOpera(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> lifecycleProvider,
                                      final OnHttpResultListener<BaseResponse<SubMenu>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getEmployeeOrganOperaFragment("GetEmployeeOrganOpera", requestBody,
                        new BaseObserver<BaseResponse<SubMenu>>(context) {
                            @Override
                            public void onNext(BaseResponse<SubMenu> subMenu) {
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
                        }, lifecycleProvider);
    }

    /**
     * Requests "getProcurePriceList", starting with a lower-case letter unlike most names in these
     * models, so the string must be kept exactly as written. The whole BaseResponse wrapping
     * PurchasePrice goes to the listener.
     */
    public void getProcurePriceList(Context context, RequestBody requestBody, LifecycleProvider<FragmentEvent> lifecycleProvider,
                                    final OnHttpResultListener<BaseResponse<PurchasePrice>> listener) {
        RetrofitClient.getInstance(context).createBaseApi()
                .getProcurePriceList("getProcurePriceList", requestBody,
                        new BaseObserver<BaseResponse<PurchasePrice>>(context) {
                            @Override
                            public void onNext(BaseResponse<PurchasePrice> purchasePrice) {
                                listener.onResult(purchasePrice);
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
