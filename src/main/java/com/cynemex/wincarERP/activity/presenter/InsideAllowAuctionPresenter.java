/*
 * Loads the in-house auction lists and the user's operation permissions for one screen.
 * getEmployeeOrganOpera sends the view's submenu request and hands the returned SubMenu to
 * garnerOpera. The two list methods share the view's requestList() payload and differ only in the
 * model call: allowed-to-auction versus currently-in-auction. All three report through an
 * anonymous OnHttpResultListener that maps a non-OK response code or a thrown error to the error
 * state plus a message. For the lists, an OK response with a total of zero shows the empty state
 * and any other total shows the data, and the caller decides whether the request shows the loading
 * state.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.InsideAllowAuctionModel;
import com.cynemex.wincarERP.activity.view.InsideAllowAuctionView;
import com.cynemex.wincarERP.bean.InsideAuctionList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class InsideAllowAuctionPresenter extends MvpBasePresenter<InsideAllowAuctionView> {
    /**
     * Single model created in the constructor and reused for the permission request and both list
     * requests.
     */
    private InsideAllowAuctionModel model;

    public InsideAllowAuctionPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new InsideAllowAuctionModel();
    }
    /**
     * 获取权限
     */
    public void getEmployeeOrganOpera() {
        // A permission failure shows a message and switches the page to its error state, since
        // no list request is started then to end the loading.
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(),getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {
                    @Override
                    public void onResult(BaseResponse<SubMenu> response) {
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        } else {
                            // On success only the SubMenu is passed on; unlike the failure
                            // branches, this branch makes no page-state call of its own.
                            getView().garnerOpera(response.getData());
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
     * 获取允拍列表
     * isShowLoading
     */
    public void getAllowedAuctionList(final boolean isShowLoading) {
        model.getAllowedAuctionList(getView().curContext(), getView().requestList(),getProvider(),
                new OnHttpResultListener<BaseResponse<InsideAuctionList>>() {
                    @Override
                    public void onResult(BaseResponse<InsideAuctionList> response) {
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        } else {
                            // Emptiness is judged by the total count, not by the list itself: a
                            // total of 0 shows the empty state, and any other value, for example
                            // 12, passes the whole InsideAuctionList to showData.
                            if(response.getData().getTotal() == 0){
                                getView().showEmpty();
                            }else {
                                getView().showData(response.getData());
                            }
                        }
                    }

                    @Override
                    public void hideDialog() {
                    }

                    @Override
                    public void showDialog() {
                        if(isShowLoading){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }
                });
    }
    /**
     *  获取在拍列表
     */
    public void getInAuctionList(final boolean isShowLoading) {
        // Uses the same request body, loading flag and result handling as getAllowedAuctionList;
        // only the model call differs, so the two stay in step only if they are edited together.
        model.getInAuctionList(getView().curContext(), getView().requestList(),getProvider(),
                new OnHttpResultListener<BaseResponse<InsideAuctionList>>() {
                    @Override
                    public void onResult(BaseResponse<InsideAuctionList> response) {
                        if (!response.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        } else {
                            if(response.getData().getTotal() == 0){
                                getView().showEmpty();
                            }else{
                                getView().showData(response.getData());
                            }
                        }
                    }

                    @Override
                    public void hideDialog() {
                    }

                    @Override
                    public void showDialog() {
                        if(isShowLoading){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }
                });
    }
}
