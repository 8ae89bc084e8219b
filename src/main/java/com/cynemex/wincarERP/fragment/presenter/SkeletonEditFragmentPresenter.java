/*
 * Presenter for the skeleton edit fragment that fetches outside region data and skeleton damage
 * point data through one SkeletonEditFragmentModel. Both methods follow the same path: they read
 * the context and request body from the view and hand them, with the lifecycle provider, to the
 * model. They then map the callbacks onto the view's loading, success, error and data states. Both
 * results go to a view method named showData, once with OutSideRegionApiData and once with
 * ApiDataDamageInform.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.ApiDataDamageInform;
import com.cynemex.wincarERP.bean.OutSideRegionApiData;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.SkeletonEditFragmentModel;
import com.cynemex.wincarERP.fragment.view.SkeletonEditFragmentView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class SkeletonEditFragmentPresenter extends MvpFragmentPresenter<SkeletonEditFragmentView> {

    /**
     * One model instance per presenter, shared by both requests.
     */
    private SkeletonEditFragmentModel model;

    public SkeletonEditFragmentPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
        model =  new SkeletonEditFragmentModel();

    }
    //获得外围区域
    public void getSkeletonRegion() {
        // The request body comes from getView().getOutsideRegion() at the moment of the call.
        model.getSkeletonRegion(getView().curContext(), getView().getOutsideRegion(),getProvider(),
                new OnHttpResultListener<BaseResponse<OutSideRegionApiData>>() {

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void hideDialog() {
                // The end of the request's dialog is mapped to the view's success state rather
                // than being left empty.
                getView().showSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }

            @Override
            public void onResult(BaseResponse<OutSideRegionApiData> result) {
                // A non-ok code sets the error state first and then shows the text that
                // ErrorCode.getErrorMessage gives for that code.
                if (!result.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showData(result.getData());
                }
            }
        });
    }
    //获得骨架损伤点
    public void getSkeletonDamagePoint() {
        // Same flow as getSkeletonRegion, with the request body taken from getDamagePoint(). The
        // damage data reaches the view through the same showData name, with an ApiDataDamageInform
        // argument.
        model.getSkeletonDamagePoint(getView().curContext(), getView().getDamagePoint(), getProvider(),
                new OnHttpResultListener<BaseResponse<ApiDataDamageInform>>() {

                    @Override
                    public void showDialog() {
                        getView().showLoading();
                    }

                    @Override
                    public void hideDialog() {
                        // As in getSkeletonRegion, finishing the request switches the view to its
                        // success state.
                        getView().showSuccess();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }

                    @Override
                    public void onResult(BaseResponse<ApiDataDamageInform> result) {
                        if (!result.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().showData(result.getData());
                        }
                    }
                });
    }
}
