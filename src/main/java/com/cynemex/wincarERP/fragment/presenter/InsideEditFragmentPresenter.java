/*
 * Loads inside regions and inside damage points through InsideEditFragmentModel. Both methods
 * follow one pattern. Each reads its request from the view, passes the lifecycle provider, shows
 * the loading page on the listener's showDialog and shows the success page on hideDialog. Ok data
 * goes to the view's showData, as OutSideRegionApiData for regions and as ApiDataDamageInform for
 * damage points. Non-ok result codes and thrown failures both set the error page and then show a
 * message.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.ApiDataDamageInform;
import com.cynemex.wincarERP.bean.OutSideRegionApiData;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.InsideEditFragmentModel;
import com.cynemex.wincarERP.fragment.view.InsideEditFragmentView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class InsideEditFragmentPresenter extends MvpFragmentPresenter<InsideEditFragmentView> {
    private InsideEditFragmentModel model;

    public InsideEditFragmentPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
        model = new InsideEditFragmentModel();
    }

    public void getInsideRegion() {
        // The reply for this inside request is typed OutSideRegionApiData. The view therefore
        // needs a showData overload that accepts that type.
        model.getInsideRegion(getView().curContext(), getView().getInsideRegion(), getProvider(), new OnHttpResultListener<BaseResponse<OutSideRegionApiData>>() {
            @Override
            public void onResult(BaseResponse<OutSideRegionApiData> result) {
                // A non-ok code sets the error page before showing the ErrorCode message, as
                // onError does for thrown failures.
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
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    public void getInsideDamagePoint() {
        // Damage points arrive as ApiDataDamageInform and go to a separate showData overload. The
        // loading and success page states are the same ones the region request uses.
        model.getInsideDamagePoint(getView().curContext(), getView().getInsideDamagePoint(), getProvider(), new OnHttpResultListener<BaseResponse<ApiDataDamageInform>>() {
            @Override
            public void onResult(BaseResponse<ApiDataDamageInform> result) {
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
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // A thrown failure is handled like a non-ok code: error page first, then the
                // message.
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
