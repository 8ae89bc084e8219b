/*
 * Drives the vehicle files screen with two independent requests through one model: a lookup of
 * vehicle operations for this module, and the records list query built from the view's selectBody.
 * Each method reads its context and body from the view when called and hands the model the
 * activity lifecycle provider. Both treat a refused response and a thrown failure alike, with the
 * error state plus a message, and pass successes to garnerOpera or showData. Only the list query
 * can skip the loading state.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.VehicleFilesModel;
import com.cynemex.wincarERP.activity.view.VehicleFilesView;
import com.cynemex.wincarERP.bean.SelectCarRecordList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * 车辆档案界面的Presenter
 */
public class VehicleFilesPresenter extends MvpBasePresenter<VehicleFilesView> {

    /**
     * Shared by both requests; the presenter keeps no request state of its own.
     */
    private VehicleFilesModel model = new VehicleFilesModel();

    public VehicleFilesPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * 车辆档案中车辆操作的查询
     */
    public void getEmployeeOrganOpera(){
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {
                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        // A refused permission lookup switches the view to its error state, since
                        // no list query follows to end the loading.
                        if(!result.isOk()){
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                        }else{
                            getView().garnerOpera(result.getData());
                        }
                    }

                    // Empty: nothing is undone when the request finishes.
                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        // This lookup always shows loading when it starts, unlike
                        // selectCarRecordList(false).
                        getView().showLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        // A network failure here also switches the view to its error state.
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                        // Message first, then error state: the reverse of the order in onResult.
                        getView().showError();
                    }
                });
    }

    /**
     * 车辆档案数据的查询接口
     */
    public void selectCarRecordList(final boolean isShowIndicator) {
        // isShowIndicator is final so the anonymous listener can read it; each call captures its
        // own value.
        model.selectCarRecordList(getView().curContext(), getView().selectBody(), getProvider(),
                new OnHttpResultListener<BaseResponse<SelectCarRecordList>>() {
                    @Override
                    public void onResult(BaseResponse<SelectCarRecordList> result) {
                        // Like the permission lookup, a failed list query switches the view to its
                        // error state.
                        if (!result.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            // showData is the only view call on success; no separate success state
                            // is set here.
                            getView().showData(result.getData());
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        // Example: selectCarRecordList(false) sends the query without the loading
                        // state, yet a failure still switches the view to its error state.
                        if(isShowIndicator) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                        getView().showError();
                    }
                });
    }
}
