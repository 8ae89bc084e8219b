/*
 * Loads the car record edit log and sends the outcome to the view. The view supplies the context
 * and the request body, and the model sends the request with the activity lifecycle provider. An
 * anonymous listener turns each outcome into view calls: a success, a failed result code, or a
 * network exception. The showLoading flag is captured by the listener, so it applies to every
 * callback of this one request.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CheckEditDiaryModel;
import com.cynemex.wincarERP.activity.view.CheckEditDiaryView;
import com.cynemex.wincarERP.bean.CarRecordEditLog;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class CheckEditDiaryPresenter extends MvpBasePresenter<CheckEditDiaryView> {
    /**
     * Created once per presenter, so every call to SelectCarRecordEditLog goes through the same
     * model instance.
     */
    private CheckEditDiaryModel model = new CheckEditDiaryModel();
    public CheckEditDiaryPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }
    /**
     * Passing false for showLoading skips the loading state when the request starts, and the error
     * state when it fails, so a failed load-more leaves the loaded rows showing.
     */
    public void SelectCarRecordEditLog(boolean showLoading){
        model.SelectCarRecordEditLog(getView().curContext(), getView().selectBody(), getProvider(), new OnHttpResultListener<BaseResponse<CarRecordEditLog>>() {
            @Override
            public void onResult(BaseResponse<CarRecordEditLog> result) {
                // A successful result goes straight to showData without a null or empty check, so
                // the view must handle empty data itself.
                if (result.isOk()) {
                    getView().showData(result.getData());
                } else {
                    if (showLoading) {
                        getView().showError();
                    }
                    // The error message is shown whatever showLoading is, so a silent load-more
                    // still shows the mapped error text.
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                if (showLoading) {
                    getView().showLoading();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                if (showLoading) {
                    getView().showError();
                }
            }
        });
    }
}
