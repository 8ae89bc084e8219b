/*
 * Drives the sales lead editor: it loads position information for the form, and it creates or
 * updates a lead from request objects the view builds. Each method reads its context and request
 * from getView() when called and passes the activity's lifecycle provider to the model. getPost
 * forwards the dialog end to the view's hideDialog. The two lead calls leave hideDialog empty and
 * rely on onResult's showSuccess to change the view after loading. On their failure paths they
 * only show a message.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.NewSealLeaderModel;
import com.cynemex.wincarERP.activity.view.NewSealLeaderView;
import com.cynemex.wincarERP.bean.GetPosition;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class NewSealLeaderPresenter extends MvpBasePresenter<NewSealLeaderView> {
    private NewSealLeaderModel model = new NewSealLeaderModel();

    public NewSealLeaderPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * 获取岗位信息
     */
    public void getPost() {
        // The lifecycle provider follows the listener in this model call.
        model.getPost(getView().curContext(), getView().getRequestPost(), new OnHttpResultListener<BaseResponse<GetPosition>>() {
            @Override
            public void onResult(BaseResponse<GetPosition> value) {
                if (!value.isOk()) {
                    // On a failed response the dialog is hidden explicitly before the message, as
                    // it is in onError.
                    getView().hideDialog();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(value.getResCode()));
                } else {
                    getView().showData(value.getData());
                }
            }

            @Override
            public void hideDialog() {
                // Forwarded directly, so the loading dialog from showDialog is closed when the
                // request ends.
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        },getProvider());
    }

    /**
     * 创建销售线索
     */
    public void createSaleLeads(){
        // The request comes from createSaleLeader(). The empty hideDialog below means only the
        // success branch switches the view out of loading through showSuccess.
        model.createSaleLeads(getView().curContext(), getView().createSaleLeader(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse value) {
                if(!value.isOk()){
                    // The response code is turned into text through ErrorCode; no error state is
                    // set on the view.
                    getView().showErrorMessage(ErrorCode.getErrorMessage(value.getResCode()));
                } else {
                    getView().showSuccess();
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
            }
        });
    }

    /**
     * 更新销售线索
     */
    public void updateSaleLeads(){
        // Same flow as createSaleLeads, except that the body comes from the view's
        // updateSealLeader().
        model.updateSaleLeads(getView().curContext(), getView().updateSealLeader(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse value) {
                if(!value.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(value.getResCode()));
                } else {
                    getView().showSuccess();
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
            }
        });
    }
}
