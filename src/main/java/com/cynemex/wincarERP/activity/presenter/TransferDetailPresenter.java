/*
 * Loads one public transfer detail for TransferDetailView through TransferDetailModel, using the
 * view's checkTransferDetail body and the activity lifecycle provider. The callbacks map the
 * request onto page states: showLoading when it starts, showEmpty or showData on an OK reply, and
 * showError followed by a message for non-OK replies and transport errors.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.TransferDetailModel;
import com.cynemex.wincarERP.activity.view.TransferDetailView;
import com.cynemex.wincarERP.bean.TransferDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class TransferDetailPresenter extends MvpBasePresenter<TransferDetailView> {

    private TransferDetailModel model = new TransferDetailModel();

    public TransferDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void selectInventoryCarTransferPublicDetail() {
        model.selectInventoryCarTransferPublicDetail(getView().curContext(), getView().checkTransferDetail(), getProvider(), new OnHttpResultListener<BaseResponse<TransferDetail>>() {
            @Override
            public void onResult(BaseResponse<TransferDetail> result) {
                if (result.isOk()) {

                    // An OK reply with null data counts as empty rather than an error. No
                    // showSuccess call comes before showData here, unlike the special-sale detail
                    // load.
                    if (result.getData() == null) {
                        getView().showEmpty();
                    } else {
                        getView().showData(result.getData());
                    }
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            // Left empty because every outcome already replaces the loading state set in
            // showDialog.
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
