/*
 * Loads the detail of one car preparation record for a view: the view supplies the request body
 * and context, the model performs the request, and the listener maps the outcome onto the view's
 * loading, data and error states.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CheckCurbDetailModel;
import com.cynemex.wincarERP.activity.view.CheckCurbDetailView;
import com.cynemex.wincarERP.bean.CurbDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class CheckCurbDetailPresenter extends MvpBasePresenter<CheckCurbDetailView> {

    /**
     * This is the only state here; each call reads its input from the view anew.
     */
    private CheckCurbDetailModel model = new CheckCurbDetailModel();

    public CheckCurbDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * Shows the loading state on start. On success the CurbDetail payload goes to showData, while
     * a failed code or a network error both end in the error state with a message, the code being
     * mapped by ErrorCode.
     */
    public void selectCarPreparationDetail(){
        model.selectCarPreparationDetail(getView().curContext(), getView().requestBody(), getProvider(), new OnHttpResultListener<BaseResponse<CurbDetail>>() {
            @Override
            public void onResult(BaseResponse<CurbDetail> result) {
                if(!result.isOk()){
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else {
                    getView().showData(result.getData());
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
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

}
