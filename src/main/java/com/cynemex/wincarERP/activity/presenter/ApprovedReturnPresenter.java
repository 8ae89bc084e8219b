/*
 * Loads a car rebate detail and submits one of two checks on it. Each request goes through the
 * model with the view's context, a view-built body and the lifecycle provider. The detail load
 * drives the page through loading, data and error states. Each check shows a dialog, returns with
 * backAndRefresh on an ok response, and otherwise hides the dialog and shows a message.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ApprovedReturnModel;
import com.cynemex.wincarERP.activity.view.ApprovedReturnView;
import com.cynemex.wincarERP.bean.CarRebateDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ApprovedReturnPresenter extends MvpBasePresenter<ApprovedReturnView> {

  /**
   * Created once in the constructor and reused by all three requests.
   */
  private ApprovedReturnModel model;

  public ApprovedReturnPresenter(LifecycleProvider<ActivityEvent> provider) {
    super(provider);
    model = new ApprovedReturnModel();
  }

  /**
   * Sends the view's getRequestBody. Loading is signalled through showLoading, and hideDialog is
   * intentionally empty because the result callbacks set the final page state.
   */
  public void carRebateDetail(){
    model.carRebateDetail(getView().curContext(), getView().getRequestBody(), getProvider(), new OnHttpResultListener<BaseResponse<CarRebateDetail>>() {
      @Override public void hideDialog() {

      }

      @Override public void showDialog() {
        getView().showLoading();
      }

      @Override public void onResult(BaseResponse<CarRebateDetail> result) {
        if (result.isOk()){
          // An ok response is passed to showData even if its data is null.
          getView().showData(result.getData());
        }else{
          getView().showError();
          getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
        }
      }

      @Override public void onError(ExceptionHandle.ResponseThrowable e) {
        // For a request failure, the error state is set first and the httpException text is shown
        // after it.
        getView().showError();
        getView().showErrorMessage(ExceptionHandle.httpException(e));
      }
    });
  }

  /**
   * The manager check sends requestManager(), and the general check below sends requestApproved().
   */
  public void checkManagerCarRebate(){
    model.checkManagerCarRebate(getView().curContext(), getView().requestManager(),
        getProvider(), new OnHttpResultListener<BaseResponse>() {
          @Override public void hideDialog() {
            getView().hideDialog();
          }

          @Override public void showDialog() {
            getView().showDialog();
          }

          @Override public void onResult(BaseResponse result) {
            if (result.isOk()){
              getView().backAndRefresh();
            }else{
              // The dialog is hidden before the message, so the message is not shown under a
              // still-open dialog.
              getView().hideDialog();
              getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
            }
          }

          @Override public void onError(ExceptionHandle.ResponseThrowable e) {
            getView().hideDialog();
            getView().showErrorMessage(ExceptionHandle.httpException(e));
          }
        });
  }

  /**
   * Handles responses exactly as checkManagerCarRebate does, using a different body and model
   * method.
   */
  public void checkGeneralManagerCarRebate(){
    model.checkGeneralManagerCarRebate(getView().curContext(), getView().requestApproved(),
        getProvider(), new OnHttpResultListener<BaseResponse>() {
          @Override public void hideDialog() {
            getView().hideDialog();
          }

          @Override public void showDialog() {
            getView().showDialog();
          }

          @Override public void onResult(BaseResponse result) {
            if (result.isOk()){
              getView().backAndRefresh();
            }else{
              getView().hideDialog();
              getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
            }
          }

          @Override public void onError(ExceptionHandle.ResponseThrowable e) {
            getView().hideDialog();
            getView().showErrorMessage(ExceptionHandle.httpException(e));
          }
        });
  }

}
