/*
 * Loads part damage data for a damage location screen through DamagePlaceModel, using three
 * lookups, Wg, Ns and Gj, that differ only in which model method they call. Each one sends the
 * view's getDamagePart request with the lifecycle provider and sends the outcome back to the view.
 * OK responses go to showData, failed result codes show the error state and the ErrorCode message,
 * and transport failures show the ExceptionHandle.httpException message before the error state.
 * showDialog maps to showLoading and hideDialog to showSuccess.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.DamagePlaceModel;
import com.cynemex.wincarERP.activity.view.DamagePlaceView;
import com.cynemex.wincarERP.bean.PartDamageApiData;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class DamagePlacePresenter extends MvpBasePresenter<DamagePlaceView> {

    /**
     * One model instance is shared by all three lookups.
     */
    private DamagePlaceModel model = new DamagePlaceModel();

    public DamagePlacePresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * Wg lookup; its request payload comes from getDamagePart, as it does for the other two
     * lookups.
     */
    public void getDamagePartWg() {
        model.getDamagePartWg(getView().curContext(), getView().getDamagePart(), getProvider(), new OnHttpResultListener<BaseResponse<PartDamageApiData>>() {
            @Override
            public void onResult(BaseResponse<PartDamageApiData> data) {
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
                // Here the message is shown before showError, which is the reverse of the order
                // used for a failed result code.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

    /**
     * Ns lookup, handled the same way as getDamagePartWg.
     */
    public void getDamagePartNs() {
        model.getDamagePartNs(getView().curContext(), getView().getDamagePart(), getProvider(), new OnHttpResultListener<BaseResponse<PartDamageApiData>>() {
            @Override
            public void onResult(BaseResponse<PartDamageApiData> data) {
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
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

    /**
     * Gj lookup, handled the same way as getDamagePartWg.
     */
    public void getDamagePartGj() {
        model.getDamagePartGj(getView().curContext(), getView().getDamagePart(), getProvider(), new OnHttpResultListener<BaseResponse<PartDamageApiData>>() {
            @Override
            public void onResult(BaseResponse<PartDamageApiData> data) {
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
                getView().showErrorMessage(ExceptionHandle.httpException(e));
                getView().showError();
            }
        });
    }

}
