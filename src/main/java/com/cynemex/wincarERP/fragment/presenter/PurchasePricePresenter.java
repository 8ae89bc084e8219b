/*
 * Drives a purchase-price fragment with two requests through PurchasePriceModel. One fetches the
 * SubMenu the view uses for its operations, and the other fetches the PurchasePrice list. Both
 * read context and request data from the view when they run, and both route their results back to
 * it. Non-ok responses and transport errors both call showError and then the mapped message.
 * getProcurePriceList takes a flag that only controls whether showLoading is called. The two
 * methods are independent and can be called in either order.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.PurchasePrice;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.PurchasePriceModel;
import com.cynemex.wincarERP.fragment.view.PurchasePriceView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class PurchasePricePresenter extends MvpFragmentPresenter<PurchasePriceView> {
    /**
     * Created in the constructor and shared by both requests.
     */
    private PurchasePriceModel model;

    public PurchasePricePresenter(LifecycleProvider<FragmentEvent> lifecycle) {
        super(lifecycle);
        model = new PurchasePriceModel();
    }

    public void getEmployeeOrganOpera() {
        // purchasePriceSubmenuRequest builds the request body from the view's current state when
        // this method runs.
        model.getEmployeeOrganOpera(getView().curContext(), getView().purchasePriceSubmenuRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> purchasePriceMenuResponse) {
                // A failed menu response shows the error page and the message, as
                // getProcurePriceList does.
                if (!purchasePriceMenuResponse.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(purchasePriceMenuResponse.getResCode()));
                } else {
                    // A successful response hands the SubMenu payload to purchasePriceOpera rather
                    // than showData, so menu results and list results reach the view through
                    // different methods.
                    getView().purchasePriceOpera(purchasePriceMenuResponse.getData());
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
/*查询询价单进度*/
    public void getProcurePriceList(final boolean showLoading) {
        // The flag is read by the anonymous listener below when the model calls showDialog.
        model.getProcurePriceList(getView().curContext(), getView().selectPurchasePrice(), getProvider(), new OnHttpResultListener<BaseResponse<PurchasePrice>>() {
            @Override
            public void onResult(BaseResponse<PurchasePrice> purchaPriceResponse) {
                if (!purchaPriceResponse.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(purchaPriceResponse.getResCode()));
                } else {
                    getView().showData(purchaPriceResponse.getData());
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                // With showLoading false, nothing is shown here; results and errors are still
                // delivered below exactly as they are with true.
                if (showLoading) {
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
