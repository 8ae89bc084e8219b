/*
 * Loads the cars that a cost-adjustment entry can be applied to, and maps the reply onto the
 * attached view. The single public method takes its request from the view and sends it through
 * CostAdjustmentAddModel together with the lifecycle provider. A successful non-empty list is
 * shown, an empty or missing list shows the empty state, and failures only send a message.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CostAdjustmentAddModel;
import com.cynemex.wincarERP.activity.view.CostAdjustmentAddView;
import com.cynemex.wincarERP.bean.FinanceCostApplyCarList;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

import java.util.List;

public class CostAdjustmentAddPresenter extends MvpBasePresenter<CostAdjustmentAddView> {
    private CostAdjustmentAddModel model = new CostAdjustmentAddModel();

    public CostAdjustmentAddPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * islist only decides whether showDialog shows the loading state. The request and the result
     * handling are the same either way.
     */
    public void getFinanceCostApplyCarList(boolean islist) {
        model.getFinanceCostApplyCarList(getView().curContext(), getView().getFinanceCostApplyCarList(), getProvider(), new OnHttpResultListener<BaseResponse<List<FinanceCostApplyCarList>>>() {
            @Override
            public void onResult(BaseResponse<List<FinanceCostApplyCarList>> listBaseResponse) {
                if (listBaseResponse.isOk()) {
                    // A null list and a list of size 0 both lead to showEmpty. An ok reply with no
                    // cars therefore never reaches showData or showSuccess.
                    if(null != listBaseResponse.getData() && listBaseResponse.getData().size() != 0){
                        getView().showData(listBaseResponse.getData());
                        getView().showSuccess();
                    }else {
                        getView().showEmpty();
                    }
                } else {
                    // A failed response code sends only the ErrorCode message. No no-argument
                    // showError call sets an error state here.
                    getView().showError(ErrorCode.getErrorMessage(listBaseResponse.getResCode()));
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                // With islist false no loading state appears, although the request still runs and
                // its result is still delivered.
                if (islist) {
                    getView().showLoading();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        });
    }
}
