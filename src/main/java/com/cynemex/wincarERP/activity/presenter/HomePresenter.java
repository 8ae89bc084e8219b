/*
 * Runs two server calls for the home screen: one fetches the ERP version to display, and the other
 * sends the device alias from setAlias(). Both report a rejected response or a transport failure
 * through showError, together with a message from ErrorCode or ExceptionHandle.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.HomeModel;
import com.cynemex.wincarERP.activity.view.HomeView;
import com.cynemex.wincarERP.bean.ErpVersion;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class HomePresenter extends MvpBasePresenter<HomeView> {

    /**
     * Created once in the constructor and used by both calls.
     */
    HomeModel model ;
    public HomePresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new HomeModel();
    }
    //查询版本号
    public void SelectErpVersion(final boolean BoolLoging){
        // Sends the view's SelectErpVersion() request. On success, the version data goes to
        // showData before showSuccess is called, and BoolLoging false skips showLoading.
        model.SelectErpVersion(getView().curContext(), getView().SelectErpVersion(), getProvider(), new OnHttpResultListener<BaseResponse<ErpVersion>>() {
            @Override
            public void onResult(BaseResponse<ErpVersion> t) {
                if(!t.isOk()){
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(t.getResCode()));
                }else{
                    getView().showData(t.getData());
                    getView().showSuccess();
                }

            }

            @Override
            public void showDialog() {
                if(BoolLoging){
                    getView().showLoading();
                }

            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });

    }
    //登记设备别名以接收通知
    public void AndroidOrIosLogin() {
        // Uses a raw BaseResponse because only isOk and the result code are read; no payload
        // reaches the view, only the success or error state.
        model.AndroidOrIosLogin(getView().curContext(), getView().setAlias(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse t) {

                if(!t.isOk()){
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(t.getResCode()));
                }else{
                    getView().showSuccess();
                }


            }

            // Both dialog hooks are empty, so this call shows no loading state.
            @Override
            public void showDialog() {

            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {

                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });


    }
}
