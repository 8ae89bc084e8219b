/*
 * Creates or edits a procurement lead and loads post data for the lead form. The create and update
 * calls both send the view's uploadProcurement() body, differ only in the model method they call,
 * and report success with showCreateSuccess. getPost delivers a GetPosition payload to showData.
 * All three listeners show loading when the request starts and call showSuccess from hideDialog.
 * The lead calls pass the provider before the listener, while getPost passes it after.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.NewProcurementLeadsModel;
import com.cynemex.wincarERP.activity.view.NewProcurementLeadsView;
import com.cynemex.wincarERP.bean.GetPosition;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * 新建采购线索
 */
public class NewProcurementLeadsPresenter extends MvpBasePresenter<NewProcurementLeadsView> {
    /**
     * One model instance serves all three requests.
     */
    private NewProcurementLeadsModel model = new NewProcurementLeadsModel();

    public NewProcurementLeadsPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * 创建采购线索
     */
    public void createProcurementLeader() {


        // The context, body and provider are all taken from the view and base class at call time,
        // so the view must be attached.
        model.createProcurementLeader(getView().curContext(), getView().uploadProcurement(),getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // Success is checked first. A failed result shows the error state, then the
                // message for its result code.
                if (result.isOk()) {
                   getView().showCreateSuccess();
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void hideDialog() {
                // Runs from the dialog-hide callback regardless of which branch onResult took.
                getView().showSuccess();

            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Transport errors show the error state before the message, the same order as the
                // failed-result branch.
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });

    }

    /**
     * 编辑线索
     */
    public void updateProcurementLeader() {
        // Identical to createProcurementLeader apart from the model method, so the view cannot
        // tell an edit from a create by its success callback alone.
        model.updateProcurementLeader(getView().curContext(), getView().uploadProcurement(),getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk()) {
                    getView().showCreateSuccess();
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));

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
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 获取岗位信息
     */
    public void getPost() {
        model.getPost(getView().curContext(), getView().getRequestPost(), new OnHttpResultListener<BaseResponse<GetPosition>>() {
            @Override
            public void onResult(BaseResponse<GetPosition> result) {
                // A failed post lookup shows only the mapped message, without the showError call
                // the lead methods make.
                if (!result.isOk()) {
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
                // onError likewise only shows the message and never calls showError.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        },getProvider());
    }


}
