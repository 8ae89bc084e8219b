/*
 * Presenter for a staff follow-up fragment that asks one StaffNotProcessModel for either sale or
 * evaluation follow-up data. Both methods send the request body from
 * getView().getSaleFollowUpNum() and treat results the same way; they differ only in which model
 * method they call. An ok response with an empty list ends in showEmpty, and a non-empty one goes
 * to showData. A bad code or a reported failure ends in showError with a message. The showLoading
 * flag lets a caller send either request without switching the view into its loading state.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.StaffNotProcess;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.StaffNotProcessModel;
import com.cynemex.wincarERP.fragment.view.StaffNotProcessView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class StaffNotProcessPresenter extends MvpFragmentPresenter<StaffNotProcessView> {

    /**
     * Created in the constructor and shared by both requests.
     */
    private StaffNotProcessModel model;

    public StaffNotProcessPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
        model = new StaffNotProcessModel();
    }

    /**
     * For example, an ok response whose list holds 0 items calls showEmpty, and one holding 3
     * items passes the whole StaffNotProcess object to showData.
     */
    public void getSaleFollowUpNum(boolean showLoading) {
        model.getSaleFollowUpNum(getView().curContext(), getView().getSaleFollowUpNum(), getProvider(),
                new OnHttpResultListener<BaseResponse<StaffNotProcess>>() {
                    @Override
                    public void showDialog() {
                        // The flag is captured from the method argument, so with false nothing is
                        // shown when the request starts.
                        if (showLoading) {
                            getView().showLoading();
                        }
                    }

                    // Empty, so the view is changed only by onResult or onError after the request.
                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }

                    @Override
                    public void onResult(BaseResponse<StaffNotProcess> result) {
                        if (!result.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            // This dereferences getData() and then getList(), so an ok response
                            // must carry both for the empty check to run.
                            if (result.getData().getList().size()==0){
                                getView().showEmpty();
                            }else {
                                getView().showData(result.getData());
                            }

                        }
                    }
                });
    }

    public void getEvaluateFollowUpNum(boolean showLoading) {
        // Uses the same view getter for its request body as getSaleFollowUpNum; only the model
        // call, getEvaluateFollowUpNum, differs.
        model.getEvaluateFollowUpNum(getView().curContext(), getView().getSaleFollowUpNum(), getProvider(),
                new OnHttpResultListener<BaseResponse<StaffNotProcess>>() {
                    @Override
                    public void showDialog() {
                        if (showLoading) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }

                    @Override
                    public void onResult(BaseResponse<StaffNotProcess> result) {
                        if (!result.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            // Zero items shows the empty state instead of passing an empty list to
                            // showData, matching getSaleFollowUpNum.
                            if (result.getData().getList().size()==0){
                                getView().showEmpty();
                            }else {
                                getView().showData(result.getData());
                            }
                        }
                    }
                });
    }
}
