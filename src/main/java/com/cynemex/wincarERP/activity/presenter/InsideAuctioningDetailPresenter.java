/*
 * Backs the live-auction detail screen. It loads the car photos, the manual-auction parameters,
 * the current highest bid, whether the car can take a raise and the user's merchant information,
 * and it sends a raise or new user information. Every public method takes its request from a
 * matching view method and runs it through one shared InsideAuctioningDetailModel with the
 * lifecycle provider. It handles the outcome in an anonymous OnHttpResultListener. Only getCarPic
 * shows the loading state, and every onError calls showSuccess before the message, so a thrown
 * error ends as a message over the normal page.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.InsideAuctioningDetailModel;
import com.cynemex.wincarERP.activity.view.InsideAuctioningDetailView;
import com.cynemex.wincarERP.bean.AuctingManualOpera;
import com.cynemex.wincarERP.bean.GetAuctionUserPrice;
import com.cynemex.wincarERP.bean.GetSimpleAuctionCar;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

import java.util.List;

public class InsideAuctioningDetailPresenter extends MvpBasePresenter<InsideAuctioningDetailView> {
    /**
     * One model shared by all seven requests, created in the constructor.
     */
    private InsideAuctioningDetailModel model;

    public InsideAuctioningDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new InsideAuctioningDetailModel();
    }
    /**
     * 获取车辆照片
     */
    public void getCarPic() {
        model.getCarPic(getView().curContext(), getView().requestPhoto(),getProvider(),
                new OnHttpResultListener<BaseResponse<List<PhotoUrl>>>() {
                    @Override
                    public void onResult(BaseResponse<List<PhotoUrl>> response) {
                        // showSuccess comes before the isOk check, so the loading state set in
                        // showDialog is cleared whichever way the response goes; only then is
                        // either the message or the photo list shown.
                        getView().showSuccess();
                        if (!response.isOk()) {
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        } else {
                            getView().showCarPic(response.getData());
                        }
                    }

                    // Every hideDialog in this presenter is empty, since no request here opens a
                    // dialog; page state is handled in onResult and onError.
                    @Override
                    public void hideDialog() {

                    }

                    @Override
                    public void showDialog() {
                        getView().showLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().showSuccess();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }
                });
    }
    /**
     * 获取 手动拍卖的参数
     */
    public void getAuctingManualOpera() {
        // The view both builds the request through its getAuctingManualOpera and, on success,
        // receives the parameter list through showAuctingManualOpera; this request shows no
        // loading state.
        model.getAuctingManualOpera(getView().curContext(), getView().getAuctingManualOpera(),getProvider(),
                new OnHttpResultListener<BaseResponse<List<AuctingManualOpera>>>() {
                    @Override
                    public void onResult(BaseResponse<List<AuctingManualOpera>> response) {
                        getView().showSuccess();
                        if (!response.isOk()) {
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        } else {
                            getView().showAuctingManualOpera(response.getData());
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
                        getView().showSuccess();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }
                });
    }
    /**
     * 获取 当前车辆价格
     */
    public void getHighestBid() {
        model.getHighestBid(getView().curContext(), getView().getHighestBid(),getProvider(),
                new OnHttpResultListener<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        getView().showSuccess();
                        if (!response.isOk()) {
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        } else {
                            // The raw BaseResponse gives the payload as Object, and it is cast to
                            // Double here, so an OK response must carry a Double such as 15000.0,
                            // or the cast throws ClassCastException.
                            getView().showHighestBid((Double) response.getData());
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
                        getView().showSuccess();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }
                });
    }

    /**
     * 获取 当前车辆是否可以加价
     */
    public void GetSimpleAuctionCar() {
        model.GetSimpleAuctionCar(getView().curContext(), getView().getSimpleAuctionCar(),getProvider(),
                new OnHttpResultListener<BaseResponse<GetSimpleAuctionCar>>() {
                    @Override
                    public void onResult(BaseResponse<GetSimpleAuctionCar> response) {
                        // Unlike getCarPic, getAuctingManualOpera and getHighestBid, this result
                        // handler calls no showSuccess; only its onError does, and the
                        // GetSimpleAuctionCar payload goes to showAuctionArray.
                        if (!response.isOk()) {
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        } else {
                            getView().showAuctionArray(response.getData());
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
                        getView().showSuccess();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }
                });
    }
    /**
     * 加价
     */
    public void CreateAuctionBidPrice() {
        // Sends a raise built by the view's createAuctionBidPrice(). Response-code failures go to
        // showBidPriceError and success to showBidPriceSucceed, keeping the raise outcome on its
        // own pair of view methods; a thrown error still takes the shared showSuccess plus
        // showErrorMessage path.
        model.CreateAuctionBidPrice(getView().curContext(), getView().createAuctionBidPrice(),getProvider(),
                new OnHttpResultListener<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        if (!response.isOk()) {
                            getView().showBidPriceError(ErrorCode.getErrorMessage(response.getResCode()));
                        } else {
                            getView().showBidPriceSucceed();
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
                        getView().showSuccess();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }
                });
    }
    /**
     * 获取 用户商家的信息
     */
    public void GetAuctionUserPrice() {
        // A rejected request is reported through showBidPriceError, the same view method the raise
        // uses, rather than through showErrorMessage; the GetAuctionUserPrice payload goes to
        // showAuctionUserPrice.
        model.GetAuctionUserPrice(getView().curContext(), getView().getAuctionUserPrice(),getProvider(),
                new OnHttpResultListener<BaseResponse<GetAuctionUserPrice>>() {
                    @Override
                    public void onResult(BaseResponse<GetAuctionUserPrice> response) {
                        if (!response.isOk()) {
                            getView().showBidPriceError(ErrorCode.getErrorMessage(response.getResCode()));
                        } else {
                            getView().showAuctionUserPrice(response.getData());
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
                        getView().showSuccess();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }
                });
    }
    /**
     * 添加信息
     */
    public void CreateAuctionUserPrice() {
        // Success carries no payload: only isOk() and the result code of the raw BaseResponse are
        // read, so showCreateAuctionUserPrice is called without arguments, and response-code
        // failures go to showBidPriceError.
        model.CreateAuctionUserPrice(getView().curContext(), getView().createAuctionUserPrice(),getProvider(),
                new OnHttpResultListener<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        if (!response.isOk()) {
                            getView().showBidPriceError(ErrorCode.getErrorMessage(response.getResCode()));
                        } else {
                            getView().showCreateAuctionUserPrice();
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
                        getView().showSuccess();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }
                });
    }
}
