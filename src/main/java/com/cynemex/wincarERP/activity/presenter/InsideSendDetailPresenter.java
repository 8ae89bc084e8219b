/*
 * Drives the inside send detail page through InsideSendDetailModel with four independent requests:
 * operation permissions, the car's photos, the car's auction details, and
 * CreateAuctionCarTransferPublic. The three loading requests show the page's loading state when
 * they start. They settle it through showError for permissions and through showSuccess for photos
 * and details. CreateAuctionCarTransferPublic uses the view's showDialog and hideDialog pair
 * instead, so it runs over the page already shown without replacing it. Each request reads its
 * parameters from the view at call time.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.InsideSendDetailModel;
import com.cynemex.wincarERP.activity.view.InsideSendDetailView;
import com.cynemex.wincarERP.bean.DetailAuctionCar;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

import java.util.List;

public class InsideSendDetailPresenter extends MvpBasePresenter<InsideSendDetailView> {
    private InsideSendDetailModel model;

    {
        // Set in the initializer right after the superclass constructor, so the model exists
        // before any of the four requests.
        model = new InsideSendDetailModel();
    }

    public InsideSendDetailPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void getEmployeeOrganOpera() {
        model.getEmployeeOrganOpera(getView().curContext(), getView().submenuRequest(), getProvider(), new OnHttpResultListener<BaseResponse<SubMenu>>() {
            @Override
            public void onResult(BaseResponse<SubMenu> response) {
                if (!response.isOk()) {
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                } else
                    getView().garnerOpera(response.getData());
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(throwable));
            }
        });
    }

    public void getCarPic() {                              //拍卖车辆展示
        model.getCarPic(getView().curContext(), getView().requestPhoto(), getProvider(), new OnHttpResultListener<BaseResponse<List<PhotoUrl>>>() {
            @Override
            public void onResult(BaseResponse<List<PhotoUrl>> response) {
                // A failed photo request calls showSuccess rather than showError, so the detail
                // page stays visible and only a message reports the failure.
                if (!response.isOk()) {
                    getView().showSuccess();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                } else {
                    getView().showCarPic(response.getData());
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
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showSuccess();
                getView().showErrorMessage(ExceptionHandle.httpException(throwable));
            }
        });
    }

    public void GetDetailAuctionCar() {
        model.GetDetailAuctionCar(getView().curContext(), getView().GetDetailAuctionCar(), getProvider(), new OnHttpResultListener<BaseResponse<DetailAuctionCar>>() {
            @Override
            public void onResult(BaseResponse<DetailAuctionCar> response) {
                // showSuccess comes before the branch, so the page leaves the loading state
                // whatever the response code. A non-ok code then only adds a message over the page
                // already shown.
                getView().showSuccess();
                if (!response.isOk())
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                else
                    getView().showDetailAuctionCar(response.getData());
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showSuccess();
                getView().showErrorMessage(ExceptionHandle.httpException(throwable));
            }
        });
    }

    public void CreateAuctionCarTransferPublic() {
        // The request body comes from the view's createAuction. The listener uses the raw
        // BaseResponse type because only the ok flag and the response code are read.
        model.CreateAuctionCarTransferPublic(getView().curContext(), getView().createAuction(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                // The ok branch only reports success to the view. Closing the dialog is left to
                // the hideDialog callback, and the page state is not touched.
                if (!response.isOk())
                    getView().showErrorMessage(ErrorCode.getErrorMessage(response.getResCode()));
                else
                    getView().createAuctionSucceed();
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
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                // onError closes the dialog itself before showing the message, rather than relying
                // on the hideDialog callback.
                getView().hideDialog();
                getView().showErrorMessage(ExceptionHandle.httpException(throwable));
            }
        });
    }
}
