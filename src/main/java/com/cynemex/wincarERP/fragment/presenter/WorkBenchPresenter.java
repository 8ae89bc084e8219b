package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.WorkBenchModel;
import com.cynemex.wincarERP.fragment.view.WorkBenchView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

/**
 * Presenter for the workbench. The four getEmployeeOrganOpera methods differ only in which submenu
 * request they send and which garnerOpera callback receives the data, so a change to one should be
 * mirrored in all four.
 */
public class WorkBenchPresenter extends MvpFragmentPresenter<WorkBenchView> {

    private WorkBenchModel model;

    public WorkBenchPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
        model = new WorkBenchModel();
    }

    /**
     * Sends submenuRequest1 and delivers the data to garnerOpera1. Each request has its own
     * listener, so results from the four calls never reach the wrong callback.
     */
    public void getEmployeeOrganOpera1() {
        model.getEmployeeOrganOpera(
                getView().curContext(),
                getView().submenuRequest1(),
                getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {

                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        // A non-ok response hides the dialog before showing the error. onError
                        // shows its error without calling hideDialog.
                        if (!result.isOk()) {
                            getView().hideDialog();
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().garnerOpera1(result.getData());
                        }
                    }

                    @Override
                    public void showDialog() {
                        // The listener's showDialog and hideDialog drive the view's dialog
                        // directly, instead of showLoading as in the fragment presenters above.
                        getView().showDialog();
                    }

                    @Override
                    public void hideDialog() {
                        getView().hideDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                }
        );
    }

    /**
     * Same as getEmployeeOrganOpera1, but with submenuRequest2 and garnerOpera2.
     */
    public void getEmployeeOrganOpera2() {
        model.getEmployeeOrganOpera(
                getView().curContext(),
                getView().submenuRequest2(),
                getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {

                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        if (!result.isOk()) {
                            getView().hideDialog();
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().garnerOpera2(result.getData());
                        }
                    }

                    @Override
                    public void showDialog() {
                        getView().showDialog();
                    }

                    @Override
                    public void hideDialog() {
                        getView().hideDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                }
        );
    }
    /**
     * Same as getEmployeeOrganOpera1, but with submenuRequest3 and garnerOpera3.
     */
    public void getEmployeeOrganOpera3() {
        model.getEmployeeOrganOpera(
                getView().curContext(),
                getView().submenuRequest3(),
                getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {

                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        if (!result.isOk()) {
                            getView().hideDialog();
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().garnerOpera3(result.getData());
                        }
                    }

                    @Override
                    public void showDialog() {
                        getView().showDialog();
                    }

                    @Override
                    public void hideDialog() {
                        getView().hideDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                }
        );
    }
    /**
     * Same as getEmployeeOrganOpera1, but with submenuRequest4 and garnerOpera4.
     */
    public void getEmployeeOrganOpera4() {
        model.getEmployeeOrganOpera(
                getView().curContext(),
                getView().submenuRequest4(),
                getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {

                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        if (!result.isOk()) {
                            getView().hideDialog();
                            getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().garnerOpera4(result.getData());
                        }
                    }

                    @Override
                    public void showDialog() {
                        getView().showDialog();
                    }

                    @Override
                    public void hideDialog() {
                        getView().hideDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showError(ExceptionHandle.httpException(e));
                    }
                }
        );
    }
}
