/*
 * Fetches the photo list of one auction car for the inside join detail page through
 * InsideJoinDetailModel, with the request body taken from the view's requestPhoto. The loading
 * state is shown when the request starts. An ok response hands the PhotoUrl list to showData. A
 * non-ok code or a thrown error becomes a message, and in both failure cases showSuccess is called
 * first, so the page leaves its loading state without switching to the error page.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.InsideJoinDetailModel;
import com.cynemex.wincarERP.activity.view.InsideJoinDetailView;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

import java.util.List;

public class InsideJoinDetailPresenter extends MvpBasePresenter<InsideJoinDetailView> {
    private InsideJoinDetailModel model;

    {
        // Runs right after the superclass constructor, so model exists before getCarPic can be
        // called.
        model = new InsideJoinDetailModel();
    }

    public InsideJoinDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void getCarPic() {                              //拍卖车辆展示
        model.getCarPic(getView().curContext(), getView().requestPhoto(), getProvider(), new OnHttpResultListener<BaseResponse<List<PhotoUrl>>>() {
            @Override
            public void onResult(BaseResponse<List<PhotoUrl>> response) {
                // Unlike the list presenters, a failed photo request calls showSuccess rather than
                // showError before the message is shown.
                if (!response.isOk()) {
                    getView().showSuccess();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                } else {
                    getView().showData(response.getData());
                }
            }

            @Override
            public void hideDialog() {
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showSuccess();
                getView().showErrorMessage(ExceptionHandle.httpException(throwable));
            }
        });
    }
}
