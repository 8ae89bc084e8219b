/*
 * Backs the detail screen of an outside auction car. selectAuctionCarOutside loads the record list
 * and, only after a successful response, chains into getCarPic. Both calls send the same view
 * request from requestPhoto(). The presenter also handles the operation lookup, the photo update,
 * cancelling and creating a sale order, and each reports success to its own view callback. On the
 * failure paths of the public methods other than getEmployeeOrganOpera, the only outcome is an
 * ErrorCode or exception message. Among all the listeners here, only selectAuctionCarOutside shows
 * a loading view, and no listener acts on hideDialog.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.OutsideAuctionDetailModel;
import com.cynemex.wincarERP.activity.view.OutsideAuctionDetailView;
import com.cynemex.wincarERP.bean.AuctionOutside;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

import java.util.List;

public class OutsideAuctionDetailPresenter extends MvpBasePresenter<OutsideAuctionDetailView> {
    private OutsideAuctionDetailModel model = new OutsideAuctionDetailModel();

    public OutsideAuctionDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * The request comes from submenuRequest(). Both dialog callbacks are empty, so this lookup
     * runs without any loading indication.
     */
    public void getEmployeeOrganOpera() {
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> value) {
                if (!value.isOk()) {
                    getView().showError();
                    // This is the only method in the class that also puts the view into its error
                    // state on failure.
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
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 获取页面数据
     */
    public void selectAuctionCarOutside(){
        // The page data request reuses requestPhoto(), the same request object that getCarPic and
        // the cancel call send.
        model.selectAuctionCarOutside(getView().curContext(), getView().requestPhoto(), getProvider(), new OnHttpResultListener<BaseResponse<AuctionOutside>>() {
            @Override
            public void onResult(BaseResponse<AuctionOutside> value) {
                if(!value.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(value.getResCode()));
                } else {
                    // The records are shown first; the picture request is issued only from here,
                    // so photos are fetched only after a successful record load.
                    getView().showRecord(value.getData().getAuctionCarOutsides());
                    getCarPic();
                }
            }

            @Override
            public void hideDialog() {
            }

            @Override
            public void showDialog() {
                // This is the only listener in the class that shows loading. Its hideDialog is
                // empty, so clearing that loading is left to the view callbacks.
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * 获取车辆图片信息
     */
    private void getCarPic(){
        // Private and reached only from the success branch of selectAuctionCarOutside. Its result
        // list of PhotoUrl goes straight to showData.
        model.getCarPic(getView().curContext(), getView().requestPhoto(), getProvider(), new OnHttpResultListener<BaseResponse<List<PhotoUrl>>>() {
            @Override
            public void onResult(BaseResponse<List<PhotoUrl>> value) {
                if(!value.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(value.getResCode()));
                } else {
                    getView().showData(value.getData());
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
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    public void updateCarPhoto(){
        // The body comes from the view's updateCarPhoto(). On success it reports
        // updateCarPhotoSucceed, and no loading is shown.
        model.updateCarPhoto(getView().curContext(), getView().updateCarPhoto(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse value) {
                if(!value.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(value.getResCode()));
                } else {
                    getView().updateCarPhotoSucceed();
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
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    public void cancleAuctionCarOutside(){
        // The cancel request sends the same requestPhoto() object that is used to load the page.
        model.cancleAuctionCarOutside(getView().curContext(), getView().requestPhoto(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse value) {
                if(!value.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(value.getResCode()));
                } else {
                    getView().cancleSucceed();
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
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    public void createAuctionCarSaleOrder(){
        // The order body is built by the view's createAuctionCarSaleOrder(); on success
        // createSucceed is called.
        model.createAuctionCarSaleOrder(getView().curContext(), getView().createAuctionCarSaleOrder(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse value) {
                if(!value.isOk()){
                    getView().showErrorMessage(ErrorCode.getErrorMessage(value.getResCode()));
                } else {
                    getView().createSucceed();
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
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
