/*
 * Fetches damaged-part data through ElectromechanicalModel's getDamagePartJd and hands an ok
 * result to the view's showData. While the request runs the page shows loading, and hideDialog
 * switches it to the success page. A non-ok result code and a thrown failure both set the error
 * page and show a message, taken from ErrorCode and ExceptionHandle respectively.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.PartDamageApiData;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.ElectromechanicalModel;
import com.cynemex.wincarERP.fragment.view.ElectromechanicalView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ElectromechanicalPresenter extends MvpFragmentPresenter<ElectromechanicalView> {
    private ElectromechanicalModel model;

    public ElectromechanicalPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
        model = new ElectromechanicalModel();
    }

    public void getDamagePartJd() {
        model.getDamagePartJd(getView().curContext(), getView().getDamagePartJd(), getProvider(), new OnHttpResultListener<BaseResponse<PartDamageApiData>>() {
            @Override
            public void onResult(BaseResponse<PartDamageApiData> result) {
                // The error page is set before the message, in the same order as onError. Both
                // kinds of failure therefore leave the view in the same state.
                if (!result.isOk()) {
                    getView().showError();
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
                // The whole page shows its loading state for this request, not a dialog.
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
