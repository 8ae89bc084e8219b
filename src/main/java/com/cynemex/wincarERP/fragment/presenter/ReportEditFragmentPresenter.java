/*
 * Saves damage data and fetches damage scoring for a report-editing fragment through
 * ReportEditFragmentModel. Both requests read their context and request data from the view and
 * call showLoading when the model signals showDialog. Both call showSuccess from hideDialog, so
 * the success state follows the model's hide signal, not the isOk check in onResult. Failures call
 * showError and then the mapped message.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.ApiDataDamageInform;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.ReportEditFragmentModel;
import com.cynemex.wincarERP.fragment.view.ReportEditFragmentView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ReportEditFragmentPresenter extends MvpFragmentPresenter<ReportEditFragmentView> {

    /**
     * Created in the constructor and shared by the save and scoring requests.
     */
    private ReportEditFragmentModel model;

    public ReportEditFragmentPresenter(LifecycleProvider<FragmentEvent> lifecycle) {
        super(lifecycle);
        model = new ReportEditFragmentModel();
    }

    /*保存接口*/
    public void saveDamage() {
        // The listener uses the raw BaseResponse type because only isOk and getResCode are read;
        // the save response carries no payload that is used here.
        model.saveDamage(getView().curContext(), getView().saveDamage(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse baseResponse) {
                if (!baseResponse.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(baseResponse.getResCode()));
                } else {
                    // saveSucceed is called only for an ok response; the showSuccess call in
                    // hideDialog is separate from it.
                    getView().saveSucceed();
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

    /*评分接口*/
    public void getOutsideDamagePoint() {
        // getDamagePoint supplies the scoring request, and an ok result goes to showData.
        model.getOutsideDamagePoint(getView().curContext(), getView().getDamagePoint(), getProvider(), new OnHttpResultListener<BaseResponse<ApiDataDamageInform>>() {
            @Override
            public void onResult(BaseResponse<ApiDataDamageInform> damageInform) {
                if (!damageInform.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(damageInform.getResCode()));
                } else {
                    getView().showData(damageInform.getData());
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

}
