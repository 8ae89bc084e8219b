/*
 * Loads the employee's organisation operation data as SubMenu and the car rebate list as CarRebate
 * for one management screen. Each method creates its own BaseObserver that forwards the result,
 * errors and both dialog hooks to the caller's listener. It then passes the body, observer and
 * lifecycle provider to one base API call. The two calls share nothing and may run in any order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.bean.CarRebate;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import okhttp3.RequestBody;

public class RetreateManagementModel extends MvpBaseModel {

    /**
     * This method behaves the same as the getEmployeeOrganOpera methods in RetailOrderModel and
     * SaleOrderModel and uses the same GetEmployeeOrganOpera label. Keep them in step if the
     * request changes.
     */
    public void getEmployeeOrganOpera(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider, final OnHttpResultListener<BaseResponse<SubMenu>> listener) {

        BaseObserver<BaseResponse<SubMenu>> observer = new BaseObserver<BaseResponse<SubMenu>>(context) {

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
        };
        RetrofitClient.getInstance(context).createBaseApi().getEmployeeOrganOpera("GetEmployeeOrganOpera", requestBody, observer, provider);

    }

    /**
     * 精品部查询回款单列表
     */
    public void selectCarRebateList(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> provider,
                                    final OnHttpResultListener<BaseResponse<CarRebate>> listener) {

        BaseObserver<BaseResponse<CarRebate>> observer = new BaseObserver<BaseResponse<CarRebate>>(context) {

            @Override
            public void onNext(BaseResponse<CarRebate> carRebate) {
                listener.onResult(carRebate);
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
        };
        // The label SelectCarRebateList is passed as written, and the CarRebate response reaches
        // the listener through onResult without changes.
        RetrofitClient.getInstance(context).createBaseApi().
                selectCarRebateList("SelectCarRebateList", requestBody, observer, provider);

    }



}
