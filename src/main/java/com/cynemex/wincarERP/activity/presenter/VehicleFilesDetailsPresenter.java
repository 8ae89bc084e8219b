/*
 * Loads one vehicle file's evaluation detail and maps the outcome onto its screen. The view
 * supplies its context and request body, the model sends the request with the activity lifecycle
 * provider, and an anonymous listener turns each callback into view calls. Success fills the
 * detail and then leaves loading, while a refused response or a thrown failure switches the view
 * to the error state with a message.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.VehicleFilesDetailsModel;
import com.cynemex.wincarERP.activity.view.VehicleFilesDetailsView;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class VehicleFilesDetailsPresenter extends MvpBasePresenter<VehicleFilesDetailsView> {

    /**
     * Created with the presenter and never replaced; the single request of this class goes through
     * it.
     */
    private VehicleFilesDetailsModel model = new VehicleFilesDetailsModel();

    public VehicleFilesDetailsPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * 车辆档案中详细信息的查询
     */
    public void getEvaluateDetail() {
        model.getEvaluateDetail(getView().curContext(), getView().getDetailRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<EvaluateTicketDetail>>() {
                    @Override
                    public void onResult(BaseResponse<EvaluateTicketDetail> result) {
                        if(result.isOk()){
                            getView().showDetail(result.getData());
                            // Called after showDetail so the content is already filled when the
                            // success state is shown.
                            getView().showSuccess();
                        }else {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                        }
                    }

                    // Left empty: loading ends through showSuccess or showError, not here.
                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        getView().showLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }
                });
    }
}
