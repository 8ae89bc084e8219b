/*
 * Drives three requests through CustomerInformationModel: getPost, which returns GetPosition data,
 * a photo upload, and a check of whether a VIN was already inspected. Each method reads its
 * request object from the view and answers through an OnHttpResultListener. Ok data becomes a view
 * update, a non-ok result code becomes ErrorCode's message, and a thrown failure becomes
 * ExceptionHandle's message. The upload and the VIN check have the same shape as those in
 * CarInformationPresenter, but the check here also drives the view's VIN hint.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.GetPosition;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.CustomerInformationModel;
import com.cynemex.wincarERP.fragment.view.CustomerInformationView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.uploadBean.UpLoadVINFileBean;

public class CustomerInformationPresenter extends MvpFragmentPresenter<CustomerInformationView> {
    /**
     * Created in the constructor and shared by all three requests.
     */
    private CustomerInformationModel model;

    public CustomerInformationPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
        model = new CustomerInformationModel();
    }

    public void getPost() {
        // getPost passes the lifecycle provider after the listener. Its loading callbacks map onto
        // page states: showLoading while the request runs and showSuccess when hideDialog fires.
        model.getPost(getView().curContext(), getView().getRequestPost(), new OnHttpResultListener<BaseResponse<GetPosition>>() {
            @Override
            public void onResult(BaseResponse<GetPosition> result) {
                if (result.isOk()) {
                    getView().showData(result.getData());
                } else {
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
                // Failures of getPost only show the message, without switching the page to its
                // error state.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        }, getProvider());
    }
    public void upLoadVINFile() {
        // The upload shows progress in a dialog. On a transport failure it sets the error page as
        // well as showing the message.
        model.upLoadVINFile(getView().curContext(), getView().RequestUpdatePhoto(), getProvider(), new OnHttpResultListener<BaseResponse<UpLoadVINFileBean>>() {
            @Override
            public void onResult(BaseResponse<UpLoadVINFileBean> result) {
                if (result.isOk()) {
                    getView().showPhoto(result.getData());
                } else {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }
            }

            @Override
            public void hideDialog() {
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
    /**
     * 检测该vin码是否已报检
     */
    public void getCheckVinCar() {
        model.getCheckVinCar(getView().curContext(), getView().checkVINCar(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // The dialog is raised on every reply, whichever branch follows.
                getView().showDialog();
                // A non-ok resCode becomes a message through ErrorCode, and a known car also shows the
                // hint. An ok result shows that the check passed.
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                    if (result.getResCode() == ErrorCode.ONLYFAIL.getErrorCode()) getView().showVinHint(true);
                } else {
                    // An ok check passes false to showVinHint, the opposite of the ONLYFAIL case
                    // above.
                    getView().showVinHint(false);
                }
            }

            @Override
            public void hideDialog() {
                getView().hideDialog();
            }

            @Override
            public void showDialog() {
                getView().showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Transport failures only show the message; the hint and the page state are left
                // as they were.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        }, getProvider());
    }
}
