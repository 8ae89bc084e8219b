/*
 * Runs four requests through CarInformationModel: the registration owner name, a model lookup by
 * VIN, a VIN photo upload and a check of whether a VIN was already inspected. Each method reads
 * its request object from the view and passes the fragment lifecycle provider to the model. It
 * then handles the reply in an OnHttpResultListener. Ok data goes to a matching view method, a
 * non-ok result code becomes ErrorCode's message, and a thrown failure becomes ExceptionHandle's
 * message. Every callback calls getView() again when it runs.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.CarModelByVIN;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.CarInformationModel;
import com.cynemex.wincarERP.fragment.view.CarInformationView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.uploadBean.UpLoadVINFileBean;

public class CarInformationPresenter extends MvpFragmentPresenter<CarInformationView> {
    /**
     * Created once in the constructor and reused by every request this presenter makes.
     */
    private CarInformationModel model;

    public CarInformationPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
        model = new CarInformationModel();
    }

    /**
     * 车身登记证登记名称
     */
    public void getCarBelong() {
        // Here the listener's showDialog and hideDialog drive page states rather than a dialog:
        // showLoading while the request runs and showSuccess when hideDialog fires.
        model.getCarBelong(getView().curContext(), getView().getCarBelong(), getProvider(), new OnHttpResultListener<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> result) {
                // A non-ok result also shows the message mapped from its result code.
                if (result.isOk()) {
                    getView().showCarBelong(result.getData());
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
                // A transport failure sets the error page and also shows the text ExceptionHandle
                // builds from the exception.
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });

    }

    /**
     * 获取车型。根据VIN码
     */
    public void getModelByVin() {
        // Only an ok result reaches the view; a non-ok result shows nothing. Both dialog callbacks
        // are empty, so this lookup shows no loading state of its own.
        model.getModelByVin(getView().curContext(), getView().getModelByVin(), getProvider(), new OnHttpResultListener<BaseResponse<CarModelByVIN>>() {
            @Override
            public void onResult(BaseResponse<CarModelByVIN> result) {
                if (result.isOk()) {
                    getView().showCarMessage(result.getData());
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    public void upLoadVINFile() {
        // The request comes from the view's RequestUpdatePhoto. The upload shows progress through
        // the view's showDialog and hideDialog instead of the page loading states used by
        // getCarBelong.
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
        // The model takes the listener before the lifecycle provider here, unlike the other calls
        // in this class, so keep this argument order when editing.
        model.getCheckVinCar(getView().curContext(), getView().checkVINCar(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // The dialog is shown on every reply before the result is examined. A non-ok
                // result then shows the ErrorCode message, and an ok result the success page.
                getView().showDialog();
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showSuccess();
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
                // Unlike the other methods here, a failed check only shows the message and leaves
                // the page state as it was.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        }, getProvider());
    }
}
