/*
 * Drives a single auction-car detail screen with two requests through one
 * InsideAuctionDetailModel: sending the car to auction and loading its photos. createAuctionCar
 * works through the view's dialog and asks the view to refresh on success. getCarPic uses the
 * page's loading state and passes the photo list to showData. In both, failures are shown as a
 * message mapped from the response code or from the exception.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.InsideAuctionDetailModel;
import com.cynemex.wincarERP.activity.view.InsideAuctionDetailView;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

import java.util.List;

public class InsideAuctionDetailPresenter extends MvpBasePresenter<InsideAuctionDetailView> {
    private InsideAuctionDetailModel model;

    public InsideAuctionDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new InsideAuctionDetailModel();
    }
    /**
     * 随拍车辆发送
     */
    public void createAuctionCar() {
        // The listener uses a raw BaseResponse because only isOk() and the result code are read,
        // not any payload. On failure the dialog is closed explicitly before the message is shown,
        // and on success refresh is called.
        model.createAuctionCar(getView().curContext(), getView().requestSend(),getProvider(),
                new OnHttpResultListener<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        if (!response.isOk()) {
                            getView().hideDialog();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        } else {
                            getView().refresh();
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
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        getView().hideDialog();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }
                });
    }
    /**
     * 获取车辆照片
     */
    public void getCarPic() {
        model.getCarPic(getView().curContext(), getView().requestPhoto(),getProvider(),
                new OnHttpResultListener<BaseResponse<List<PhotoUrl>>>() {
                    @Override
                    public void onResult(BaseResponse<List<PhotoUrl>> response) {
                        // A failed photo load still calls showSuccess, so the page leaves its
                        // loading state and shows its normal content, with the failure reported
                        // only as a message; the error state is not used in this request.
                        if (!response.isOk()) {
                            getView().showSuccess();
                            getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                        } else {
                            getView().showData(response.getData());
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
                        getView().showSuccess();
                        getView().showErrorMessage(ExceptionHandle.httpException(e));
                    }
                });
    }
}
