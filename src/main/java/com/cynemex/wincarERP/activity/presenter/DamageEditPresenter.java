/*
 * Drives a damage edit screen by passing requests built by the view to a DamageEditModel and
 * sending each outcome back to the view. Every public method follows one pattern: it reads the
 * context and a request payload from the view, hands them to the model with the lifecycle
 * provider, and reacts through an OnHttpResultListener. In that listener, showDialog maps to
 * showLoading and hideDialog maps to showSuccess. An OK response sends its data to a view display
 * method, while a failed result code shows the error state plus the message ErrorCode maps from
 * that code. Each method calls getView() on entry and again inside its callbacks, so it relies on
 * a view being attached for the whole request.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.DamageEditModel;
import com.cynemex.wincarERP.activity.view.DamageEditView;
import com.cynemex.wincarERP.bean.DamageDesApiData;
import com.cynemex.wincarERP.bean.DamageDetailApiData;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class DamageEditPresenter extends MvpBasePresenter<DamageEditView> {

    /**
     * Created once per presenter and shared by every request below.
     */
    private DamageEditModel model = new DamageEditModel();

    /**
     * The provider goes to the base class, and getProvider() hands it to each model call so the
     * request can be bound to the activity's lifecycle events.
     */
    public DamageEditPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * Fetches damage description data; on success the DamageDesApiData is passed to showData.
     */
    public void getDamageDesPartWg() {
        model.getDamageDesPartWg(getView().curContext(), getView().getDamageDesPartWg(), getProvider(), new OnHttpResultListener<BaseResponse<DamageDesApiData>>() {
            @Override
            public void onResult(BaseResponse<DamageDesApiData> data) {
                if (data.isOk()) {
                    getView().showData(data.getData());
                } else {
                    // For a non-OK response, showError runs first, then ErrorCode.getErrorMessage
                    // turns the result code into the text shown.
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void hideDialog() {
                // hideDialog does not check the outcome; it always switches the view to
                // showSuccess, and in this file showSuccess is called only from hideDialog.
                getView().showSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Transport failures here only switch the view to the error state and show no
                // message, unlike updatePhoto.
                getView().showError();
            }
        });
    }

    /**
     * Same flow as getDamageDesPartWg but calls the model's getDamageDesPartNs, and the result
     * goes to the same showData call.
     */
    public void getDamageDesPartNs(){
        model.getDamageDesPartNs(getView().curContext(), getView().getDamageDesPartWg(), getProvider(), new OnHttpResultListener<BaseResponse<DamageDesApiData>>() {
            @Override
            public void onResult(BaseResponse<DamageDesApiData> data) {
                if (data.isOk()) {
                    getView().showData(data.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
            }
        });
    }

    /**
     * Same flow again through the model's getDamageDesPartGj, with identical success and failure
     * handling.
     */
    public void getDamageDesPartGj(){
        model.getDamageDesPartGj(getView().curContext(), getView().getDamageDesPartWg(), getProvider(), new OnHttpResultListener<BaseResponse<DamageDesApiData>>() {
            @Override
            public void onResult(BaseResponse<DamageDesApiData> data) {
                if (data.isOk()) {
                    getView().showData(data.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
            }
        });
    }

    /**
     * Same flow through the model's getDamageDesPartJd, with identical success and failure
     * handling.
     */
    public void getDamageDesPartJd(){
        model.getDamageDesPartJd(getView().curContext(), getView().getDamageDesPartWg(), getProvider(), new OnHttpResultListener<BaseResponse<DamageDesApiData>>() {
            @Override
            public void onResult(BaseResponse<DamageDesApiData> data) {
                if (data.isOk()) {
                    getView().showData(data.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
            }
        });
    }


    /**
     * Loads the damage records from the view's getDamageList payload; the result reaches showData
     * typed as DamageDetailApiData rather than DamageDesApiData.
     */
    public void getDamageList(){
        model.getDamageList(getView().curContext(), getView().getDamageList(), getProvider(), new OnHttpResultListener<BaseResponse<DamageDetailApiData>>() {
            @Override
            public void onResult(BaseResponse<DamageDetailApiData> data) {
                if (data.isOk()) {
                    getView().showData(data.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
            }
        });
    }

    /**
     * Deletes the record described by the view's deleteDamageInfo payload; the raw BaseResponse
     * carries no typed data, so success is reported only by calling showSucceed.
     */
    public void deleteDamageInfo() {
        model.deleteDamageInfo(getView().curContext(), getView().deleteDamageInfo(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse data) {
                if (data.isOk()) {
                    // showSucceed reports the finished operation, which is separate from
                    // showSuccess ending the loading state in hideDialog.
                    getView().showSucceed();
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
            }
        });
    }

    /**
     * Saves a damage entry built by saveDamageInfo, with the same success and failure handling as
     * deleteDamageInfo.
     */
    public void saveDamage() {
        model.saveDamage(getView().curContext(), getView().saveDamageInfo(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse data) {
                if (data.isOk()) {
                    getView().showSucceed();
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
            }
        });
    }

    /**
     * Updates an entry from upDateDamageInfo, handled exactly like saveDamage.
     */
    public void upDateDamage(){
        model.upDateDamage(getView().curContext(), getView().upDateDamageInfo(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse data) {
                if (data.isOk()) {
                    getView().showSucceed();
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
            }
        });
    }

    /**
     * Uploads a photo: the model receives the request from RequestUpdatePhoto, the file from
     * getFile, and the view's progress listener as the final argument after the result listener.
     */
    public void updatePhoto(){
        model.updatePhoto(getView().curContext(),getView().RequestUpdatePhoto(),getView().getFile(), getProvider(), new OnHttpResultListener<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> data) {
                if (data.isOk()) {
                    // On success the returned String is handed to showImageData.
                    getView().showImageData(data.getData());
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(data.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                // Only this method in the file shows a message for transport failures, translated
                // from the throwable by ExceptionHandle.httpException.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

        },getView().getProgressListener());
    }
}
