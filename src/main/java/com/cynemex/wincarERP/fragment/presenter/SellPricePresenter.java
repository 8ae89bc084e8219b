/*
 * Presenter for a sell-price fragment that sends two requests through one SellPriceModel. The
 * first is a submenu operations request and the second a sale price list request. Each method
 * reads the context and request body from the view at call time. It passes them, with the
 * fragment's lifecycle provider, to the model and routes the listener callbacks back to the view.
 * An ok response goes to garnerOpera or showData, and a bad response code or a reported failure
 * ends in showError plus a message.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.SellPriceList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.SellPriceModel;
import com.cynemex.wincarERP.fragment.view.SellPriceView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class SellPricePresenter extends MvpFragmentPresenter<SellPriceView> {

    /**
     * Created once in the constructor and never reassigned, so both request methods share this
     * model instance.
     */
    private SellPriceModel model;

    public SellPricePresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
        model = new SellPriceModel();
    }

    /**
     * Loads the submenu operations. A non-ok response or a failure puts the page in its error
     * state and shows the message, as getSalePriceList does.
     */
    public void getEmployeeOrganOpera() {
        // getView() is called here when the request is built and again inside each callback when
        // it fires, so the view has to be attached at both moments.
        model.getEmployeeOrganOpera(
                getView().curContext(),
                getView().submenuRequest(),
                getProvider(),
                new OnHttpResultListener<BaseResponse<SubMenu>>() {

                    @Override
                    public void onResult(BaseResponse<SubMenu> result) {
                        if (!result.isOk()) {
                            getView().showError();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                        }else {
                            getView().garnerOpera(result.getData());
                        }
                    }

                    @Override
                    public void showDialog() {
                        // Unlike getSalePriceList, this request always puts the view into its
                        // loading state when it starts.
                        getView().showLoading();
                    }

                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                        getView().showError();
                    }
                }
        );
    }

    /**
     * Loads the price list for the body from getView().getRequestBody(). Passing showLoading as
     * false sends the request without switching the view to its loading state. The flag is
     * captured by the listener and read only when showDialog fires.
     */
    public void getSalePriceList(boolean showLoading) {
        model.getSalePriceList(getView().curContext(), getView().getRequestBody(),
                getProvider(),
                new OnHttpResultListener<BaseResponse<SellPriceList>>() {
                    @Override
                    public void onResult(BaseResponse<SellPriceList> result) {
                        if (!result.isOk()) {
                            getView().showError();
                            // The message text is looked up from the response's result code with
                            // ErrorCode.getErrorMessage, after the error state is set.
                            getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                        } else {
                            getView().showData(result.getData());
                        }
                    }

                    @Override
                    public void showDialog() {
                        if (showLoading) {
                            getView().showLoading();
                        }
                    }

                    // Left empty, so no view call happens when the dialog ends; the view's later
                    // state comes only from onResult or onError.
                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        // Failures reported as a ResponseThrowable arrive here instead of
                        // onResult. The message from ExceptionHandle.httpException is shown before
                        // the error state, the reverse of the order used in onResult.
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                        getView().showError();
                    }
                });
    }
}
