/*
 * Loads damage details for one screen. getDamageList sends the view's request body through a
 * DamageDetailModel with the lifecycle provider and gives the returned DamageDetailApiData to
 * showData.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.DamageDetailModel;
import com.cynemex.wincarERP.activity.view.DamageDetailView;
import com.cynemex.wincarERP.bean.DamageDetailApiData;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class DamageDetailPresenter extends MvpBasePresenter<DamageDetailView> {

    private DamageDetailModel model;

    public DamageDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new DamageDetailModel();
    }

    /**
     * hideDialog calls the view's showSuccess rather than a dialog method, so the success state is
     * set whenever the model calls hideDialog, independent of onResult.
     */
    public void getDamageList() {
        model.getDamageList(getView().curContext(), getView().getDamageList(), getProvider(),
                new OnHttpResultListener<BaseResponse<DamageDetailApiData>>() {
                    @Override
                    public void onResult(BaseResponse<DamageDetailApiData> result) {
                        if (!result.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().showData(result.getData());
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
                        // For a thrown failure, the message is shown before the no-argument
                        // showError, the reverse of the order used for a rejected result in
                        // onResult.
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                        getView().showError();
                    }
                });
    }
}
