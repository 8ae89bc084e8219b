/*
 * Handles the follow-up form for a price record: one call saves the updated procurement price
 * data, and another uploads a photo file and returns a string to the view. Both go through
 * SellPriceFollowModel with request bodies taken from the view. They share one pattern: the
 * loading state on start, and the error state plus a message on failure. The two calls do not
 * trigger each other, so whether an upload comes before a save is up to the view.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.SellPriceFollowModel;
import com.cynemex.wincarERP.activity.view.SellPriceFollowView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * @描述 填写跟进
 */
public class SellPriceFollowPresenter extends MvpBasePresenter<SellPriceFollowView> {

    private SellPriceFollowModel model = new SellPriceFollowModel();

    public SellPriceFollowPresenter(LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * 修改数据
     */
    public void updateProcurePrice() {
        // Only the ok flag and the response code are read, so the response body stays untyped, and
        // success goes to showSuccess with no payload.
        model.updateProcurePrice(getView().curContext(), getView().updateProcurePrice(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk()) {
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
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
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(responseThrowable));
            }
        });
    }

    /**
     * 上传图片
     */
    public void updatePhoto() {
        // The upload passes the view's file along with the request body. On an ok response the
        // returned string goes to showData, and nothing else here uses it.
        model.updatePhoto(getView().curContext(), getView().RequestUpdatePhoto(), getView().getFile(), getProvider(), new OnHttpResultListener<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> result) {
                if (result.isOk()) {
                    getView().showData(result.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            // hideDialog is empty in both calls, so nothing here clears the loading state after an
            // ok response; that is left to showSuccess or showData.
            @Override
            public void hideDialog() {
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(responseThrowable));
            }
        });
    }

}
