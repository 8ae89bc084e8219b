/*
 * Powers the outside auction list screen. getEmployeeOrganOpera fetches a SubMenu and passes it to
 * garnerOpera. selectOutsideAuctionList fetches a page of results using the view's requestList()
 * and chooses between the empty state and showData. Both read their context and request from
 * getView() when called and pass the activity's lifecycle provider to the model. Failures put the
 * view into its error state and show a message mapped through ErrorCode, or the converted
 * exception text.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.OutsideAuctionModel;
import com.cynemex.wincarERP.activity.view.OutsideAuctionView;
import com.cynemex.wincarERP.bean.AuctionOutside;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class OutsideAuctionPresenter extends MvpBasePresenter<OutsideAuctionView> {
    private OutsideAuctionModel model = new OutsideAuctionModel();

    public OutsideAuctionPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * The request comes from submenuRequest(). Unlike the detail screen's version of this call,
     * this one shows a loading view when the request starts.
     */
    public void getEmployeeOrganOpera() {
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> value) {
                if (!value.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(value.getResCode()));
                } else {
                    getView().garnerOpera(value.getData());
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

    /**
     * 获取场外拍卖列表
     */
    public void selectOutsideAuctionList(final boolean isShowLoading){
        // isShowLoading is final so that the anonymous listener can read it when showDialog fires.
        model.selectOutsideAuctionList(getView().curContext(), getView().requestList(), getProvider(), new OnHttpResultListener<BaseResponse<AuctionOutside>>() {
            @Override
            public void onResult(BaseResponse<AuctionOutside> value) {
                if(!value.isOk()){
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(value.getResCode()));
                } else {
                    // The choice is made on the reported total, not on the list size: a total of 0
                    // shows the empty view, while a total of 5 passes the whole AuctionOutside
                    // object to showData.
                    if(value.getData().getTotal() == 0){
                        getView().showEmpty();
                    } else {
                        getView().showData(value.getData());
                    }
                }
            }

            @Override
            public void hideDialog() {
            }

            @Override
            public void showDialog() {
                // Callers pass false to run the request without switching the view into loading.
                if(isShowLoading)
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
