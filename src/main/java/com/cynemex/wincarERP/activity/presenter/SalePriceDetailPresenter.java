/*
 * Loads the sale-price operation list for SalePriceDetailView through a SalePriceDetailModel,
 * using the request the view supplies and the activity's lifecycle provider. The showLoading flag
 * only decides whether showDialog switches the view to its loading state.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.SalePriceDetailModel;
import com.cynemex.wincarERP.activity.view.SalePriceDetailView;
import com.cynemex.wincarERP.bean.SalePriceList;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class SalePriceDetailPresenter extends MvpBasePresenter<SalePriceDetailView> {
    private SalePriceDetailModel model=new SalePriceDetailModel();

    public SalePriceDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * @category 获取操作列表
     */
    public void getSalePriceOperaList(boolean showLoading) {
        model.getSalePriceOperaList(getView().curContext(), getView().getSalePrice(), getProvider(), new OnHttpResultListener<BaseResponse<SalePriceList>>() {
            @Override
            public void onResult(BaseResponse<SalePriceList> result) {
                // A rejected response only shows the ErrorCode message and does not call
                // showError, unlike a transport failure in onError, which does both.
                if(!result.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                }else{
                    getView().showData(result.getData());
                }
            }

            // No dialog is opened for this request, so there is nothing to close.
            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                // With showLoading false the view gets no state change until onResult or onError
                // runs.
                if(showLoading) {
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
