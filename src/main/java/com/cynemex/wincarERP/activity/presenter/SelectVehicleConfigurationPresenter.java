/*
 * Fetches a vehicle model's configuration for the selection page through
 * SelectVehicleConfigurationModel, using the request from the view's carMessage(). The view then
 * shows either the configuration or an error-code message, with a dialog around the call.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.SelectVehicleConfigurationModel;
import com.cynemex.wincarERP.activity.view.SelectVehicleConfigurationView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.uploadBean.CarMessageBean;

/**
 * @描述 车型配置页面
 */
public class SelectVehicleConfigurationPresenter extends MvpBasePresenter<SelectVehicleConfigurationView> {
    private SelectVehicleConfigurationModel model = new SelectVehicleConfigurationModel();

    public SelectVehicleConfigurationPresenter(LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * 获取车型信息
     */
    public void getCarMessage() {
        // The model takes the lifecycle provider after the listener. onResult dismisses the dialog
        // before it checks the result, and hideDialog dismisses it too, so if the model also calls
        // hideDialog, dismissDialog runs twice for one response. onError does not dismiss, so
        // after a transport error only hideDialog can close the dialog.
        model.getCarMessage(getView().curContext(), getView().carMessage(), new OnHttpResultListener<BaseResponse<CarMessageBean>>() {
            @Override
            public void onResult(BaseResponse<CarMessageBean> result) {
                getView().dismissDialog();
                if (result.isOk()) {
                    getView().showCarMessage(result.getData());
                } else {
                    getView().showErrorCode(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void hideDialog() {
                getView().dismissDialog();
            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                getView().showErrorCode(ExceptionHandle.httpException(responseThrowable));
            }
        }, getProvider());
    }
}
