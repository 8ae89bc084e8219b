/*
 * Fetches the fee application detail for an inventory car and shows it on the page. The single
 * request reads its body from requestDetail() when called and puts the page into loading as it
 * starts. It ends either in showData or in the error state, with a message from the response code
 * or from the transport exception.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ExpenseApplicationDetailModel;
import com.cynemex.wincarERP.activity.view.ExpenseApplicationDetailView;
import com.cynemex.wincarERP.bean.FeeApplyDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ExpenseApplicationDetailPresenter extends MvpBasePresenter<ExpenseApplicationDetailView> {

    private ExpenseApplicationDetailModel model = new ExpenseApplicationDetailModel();

    public ExpenseApplicationDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * 查询库存车费用申请明细信息
     */
    public void selectInventoryCarFeeDetail() {
        // The listener's hideDialog does nothing, so the only view changes come from showDialog,
        // onResult and onError.
        model.selectInventoryCarFeeDetail(getView().curContext(), getView().requestDetail(), getProvider(), new OnHttpResultListener<BaseResponse<FeeApplyDetail>>() {

            @Override
            public void onResult(BaseResponse<FeeApplyDetail> data) {
                if (!data.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()));
                }
                else {//成功
                    // The data is handed over only after isOk() holds, so showData is never called
                    // for a failed response.
                    getView().showData(data.getData());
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
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
