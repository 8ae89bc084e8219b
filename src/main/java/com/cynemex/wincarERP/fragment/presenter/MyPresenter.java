/*
 * Loads division data and then dealer data for a fragment's view, chaining the two requests
 * through MyModel. getDivisionFragment is the only public entry point. The dealer request starts
 * only inside the division success branch, so dealer data is requested only after an ok division
 * response. Both requests read their context and request objects from the view when they run, and
 * both hand results and errors back to that same view.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.GetDealer;
import com.cynemex.wincarERP.bean.GetDivision;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.MyModel;
import com.cynemex.wincarERP.fragment.view.MyView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class MyPresenter extends MvpFragmentPresenter<MyView> {

    /**
     * Created once in the constructor and used for both requests; it performs each call and
     * reports back through the OnHttpResultListener callbacks.
     */
    private MyModel model;

    public MyPresenter(LifecycleProvider<FragmentEvent> lifecycle) {
        super(lifecycle);
        model = new MyModel();
    }

    /*获取事业部信息*/
    public void getDivisionFragment() {
        // The view builds the request object at the moment this runs, so any view state it reads
        // must be set before calling.
        model.getDivisionFragment(getView().curContext(), getView().requestDivision(), getProvider(), new OnHttpResultListener<BaseResponse<GetDivision>>() {
            @Override
            public void onResult(BaseResponse<GetDivision> divisionResponse) {
                if (!divisionResponse.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(divisionResponse.getResCode()));
                } else {
                    getView().showDivision(divisionResponse.getData());
                    // Chains the second request, which is reached only after the division data has
                    // been handed to the view.
                    getDealerFragment();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                // The dealer listener's showDialog is empty, so only this division request calls
                // showLoading.
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /*获取经销商信息*/
    private void getDealerFragment() {
        model.getDealerFragment(getView().curContext(), getView().requestDealer(), getProvider(), new OnHttpResultListener<BaseResponse<GetDealer>>() {
            @Override
            public void onResult(BaseResponse<GetDealer> dealerResponse) {
                if (!dealerResponse.isOk()) {
                    // Unlike the division failure path, a dealer failure calls showError before
                    // showing the mapped message.
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(dealerResponse.getResCode()));
                } else {
                    getView().showData(dealerResponse.getData());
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
}
