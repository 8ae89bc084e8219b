/*
 * Backs the auction-site picker: it loads a list of site strings from SelectRacketSiteModel and
 * submits the outside-auction request built by the view. The site query ends in a list, an empty
 * state or an error page. The submit call uses the view's dialog instead of the page loading
 * state, and on success it asks the view to go back and refresh. Both methods read their request
 * bodies from the view at call time.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.SelectRacketSiteModel;
import com.cynemex.wincarERP.activity.view.SelectRacketSiteView;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

import java.util.List;

/**
 * @描述 选择拍场
 */
public class SelectRacketSitePresenter extends MvpBasePresenter<SelectRacketSiteView> {

    private SelectRacketSiteModel model = new SelectRacketSiteModel();


    public SelectRacketSitePresenter(LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * An ok response with a zero-size list shows the empty state; with one or more entries the
     * list goes to showData, so a list of three strings is shown as is. getData() is read for its
     * size directly, so an ok response is expected to carry a list.
     */
    public void selectYcwSiteInfo() {
        model.selectYcwSiteInfo(getView().curContext(), getView().requestSite(), getProvider(), new OnHttpResultListener<BaseResponse<List<String>>>() {
            @Override
            public void onResult(BaseResponse<List<String>> result) {
                if (result.isOk()) {
                    if (result.getData().size() == 0) {
                        getView().showEmpty();
                    } else {
                        getView().showData(result.getData());
                    }
                } else {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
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
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                getView().showErrorMessage(ExceptionHandle.httpException(responseThrowable));
                getView().showError();
            }
        });
    }

    /**
     * The dialog is dismissed on each failure path, both in onResult's failure branch and in
     * onError, and also through the hideDialog callback. On success, onResult dismisses nothing
     * itself and hands over to backAndRefresh.
     */
    public void createAuctionCarOutside() {
        model.createAuctionCarOutside(getView().curContext(), getView().requestOutside(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isOk()) {
                    getView().backAndRefresh();
                } else {
                    getView().hideDialog();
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
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(responseThrowable));
            }
        });
    }
}
