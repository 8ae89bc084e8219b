/*
 * Uploads one photo file through the model and reports the result to a view, keyed by list
 * position. updatePhoto takes the request, the file and a progress listener from the view. It
 * carries the caller's position into each callback, so showPhoto and both showErrorMessage calls
 * address the slot that started the upload. showDialog maps to the view's loading state. The
 * listener's hideDialog maps to showSuccess.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.AddCarImageModel;
import com.cynemex.wincarERP.activity.view.AddCarImageView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class AddCarImagePresenter extends MvpBasePresenter<AddCarImageView<String>> {

    private AddCarImageModel model = new AddCarImageModel();

    public AddCarImagePresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * position is final so the anonymous listener can capture it. Each call keeps its own copy: an
     * upload started for slot 2 reports its returned string, or its error, back to slot 2.
     */
    public void updatePhoto(final int position) {
        model.updatePhoto(getView().curContext(), getView().RequestUpdatePhoto(), getView().getFile(), getProvider(), new OnHttpResultListener<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> data) {
                if (data.isOk()) {
                    getView().showPhoto(data.getData(), position);
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()), position);
                }
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e), position);
            }
        }, getView().getProgressListener());
    }

}
