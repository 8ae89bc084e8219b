/*
 * Requests the inventory report shown on the inside join information page through
 * InsideJoinInformationModel, with parameters taken from the view's getInventoryReport at call
 * time. The loading state is shown when the request starts. An ok response hands the
 * InventoryReport to showData. A non-ok code or a thrown error switches to the error page and
 * shows a message.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.InsideJoinInformationModel;
import com.cynemex.wincarERP.activity.view.InsideJoinInformationView;
import com.cynemex.wincarERP.bean.InventoryReport;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class InsideJoinInformationPresenter extends MvpBasePresenter<InsideJoinInformationView> {
    private InsideJoinInformationModel model;

    {
        // Set in the initializer right after the superclass constructor, so the model is ready
        // before the first request.
        model = new InsideJoinInformationModel();
    }

    public InsideJoinInformationPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void getInventoryReport() {                                         //盘点报告
        model.getInventoryReport(getView().curContext(), getView().getInventoryReport(), getProvider(), new OnHttpResultListener<BaseResponse<InventoryReport>>() {
            @Override
            public void onResult(BaseResponse<InventoryReport> response) {
                // There is no empty check here, unlike the list requests. Any ok response goes
                // straight to showData whatever its content.
                if (!response.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                } else
                    getView().showData(response.getData());
            }

            // Left empty. The loading state ends only when onResult or onError sets the next page
            // state.
            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(throwable));
            }
        });
    }
}
