/*
 * Runs two independent requests for an outside-edit fragment through OutsideEditFragmentModel: one
 * for available regions and one for damage points. Each reads its context and request object from
 * the view and shows loading when the model signals showDialog. On a non-ok response or a
 * transport error, each calls showError followed by the mapped message. Both success paths call
 * showData with different payload types, so the view's showData must accept both
 * OutSideRegionApiData and ApiDataDamageInform.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.ApiDataDamageInform;
import com.cynemex.wincarERP.bean.OutSideRegionApiData;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.OutsideEditFragmentModel;
import com.cynemex.wincarERP.fragment.view.OutsideEditFragmentView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class OutsideEditPresenter extends MvpFragmentPresenter<OutsideEditFragmentView> {

    /**
     * A single model instance, created in the constructor and shared by both requests.
     */
    private OutsideEditFragmentModel model;

    public OutsideEditPresenter(LifecycleProvider<FragmentEvent> lifecycle) {
        super(lifecycle);
        model = new OutsideEditFragmentModel();
    }

    /*可用间、区域接口*/
    public void getOutsideRegion() {
        // The view's getOutsideRegion supplies the request body, not the data; the result arrives
        // later in onResult.
        model.getOutsideRegion(getView().curContext(), getView().getOutsideRegion(), getProvider(), new OnHttpResultListener<BaseResponse<OutSideRegionApiData>>() {
            @Override
            public void onResult(BaseResponse<OutSideRegionApiData> outSideRegionApiData) {
                if (!outSideRegionApiData.isOk()) {
                    getView().showError();
                    // The server's result code is mapped to message text through ErrorCode rather
                    // than shown raw.
                    getView().showErrorMessage(ErrorCode.getErrorMessage(outSideRegionApiData.getResCode()));
                } else {
                    getView().showData(outSideRegionApiData.getData());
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
                getView().showError();
                // ExceptionHandle.httpException turns the transport failure into the message text
                // that is shown.
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

        });
    }

    /**
     * Nothing orders this call relative to getOutsideRegion; each request delivers its own result
     * to the view independently.
     */
    public void getOutsideDamagePoint() {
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
