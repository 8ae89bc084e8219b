/*
 * Backs a preparation-approval page with one detail load and three submit actions. The submits
 * send bodies built by the view's requestManager, requestApproved and confirmCarPreparation. Each
 * action calls its own model method with the view's context and the lifecycle provider. The detail
 * load moves the page between loading, data and error states. Each submit shows a dialog, calls
 * backAndRefresh on an ok response, and otherwise hides the dialog and shows a message. Messages
 * come from ErrorCode for non-ok response codes and from ExceptionHandle.httpException for request
 * failures.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ApprovedPreparationModel;
import com.cynemex.wincarERP.activity.view.ApprovedPreparationView;
import com.cynemex.wincarERP.bean.CurbDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ApprovedPreparationPresenter extends MvpBasePresenter<ApprovedPreparationView> {

  /**
   * Single model instance, built in the constructor and shared by all four requests.
   */
  private ApprovedPreparationModel model;

  public ApprovedPreparationPresenter(LifecycleProvider<ActivityEvent> provider) {
    super(provider);
    model = new ApprovedPreparationModel();
  }

  /**
   * Loads the preparation detail using the view's requestBody. showDialog shows the page loading
   * state, and the empty hideDialog leaves state changes to onResult and onError.
   */
  public void selectCarPreparationDetail() {
    model.selectCarPreparationDetail(getView().curContext(), getView().requestBody(), getProvider(),
        new OnHttpResultListener<BaseResponse<CurbDetail>>() {
          @Override
          public void hideDialog() {

          }

          @Override
          public void showDialog() {
            getView().showLoading();
          }

          @Override
          public void onResult(BaseResponse<CurbDetail> result) {
            if (result.isOk()) {
              // There is no null check here, so an ok response with no data reaches showData as
              // null.
              getView().showData(result.getData());
            } else {
              getView().showError();
              getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
            }
          }

          @Override
          public void onError(ExceptionHandle.ResponseThrowable e) {
            // The message is shown before the error state, the reverse of the non-ok branch;
            // either way the page ends in its error state.
            getView().showErrorMessage(ExceptionHandle.httpException(e));
            getView().showError();
          }
        });
  }

  /**
   * Sends requestManager(), while checkGeneralManagerCarPreparation sends requestApproved(), so
   * the view supplies a different body for each of the two check calls.
   */
  public void checkManagerCarPreparation() {
    model.checkManagerCarPreparation(getView().curContext(), getView().requestManager(),
        getProvider(), new OnHttpResultListener<BaseResponse>() {
          @Override
          public void hideDialog() {
            getView().hideDialog();
          }

          @Override
          public void showDialog() {
            getView().showDialog();
          }

          @Override
          public void onResult(BaseResponse result) {
            if (result.isOk()) {
              getView().backAndRefresh();
            } else {
              // On a failed response the dialog is hidden before the message is shown. On success
              // it is not hidden here before backAndRefresh.
              getView().hideDialog();
              getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
            }
          }

          @Override
          public void onError(ExceptionHandle.ResponseThrowable e) {
            getView().hideDialog();
            getView().showErrorMessage(ExceptionHandle.httpException(e));
          }
        });
  }

  /**
   * Same response handling as checkManagerCarPreparation. It differs only in the body and in the
   * model method it calls.
   */
  public void checkGeneralManagerCarPreparation() {
    model.checkGeneralManagerCarPreparation(getView().curContext(), getView().requestApproved(),
        getProvider(), new OnHttpResultListener<BaseResponse>() {
          @Override
          public void hideDialog() {
            getView().hideDialog();
          }

          @Override
          public void showDialog() {
            getView().showDialog();
          }

          @Override
          public void onResult(BaseResponse result) {
            if (result.isOk()) {
              getView().backAndRefresh();
            } else {
              getView().hideDialog();
              getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
            }
          }

          @Override
          public void onError(ExceptionHandle.ResponseThrowable e) {
            getView().hideDialog();
            getView().showErrorMessage(ExceptionHandle.httpException(e));
          }
        });
  }

  /**
   * The view's confirmCarPreparation builds the body and the model method of the same name sends
   * it. Outcomes are handled like the two check calls.
   */
  public void confirmCarPreparation() {
    model.confirmCarPreparation(getView().curContext(), getView().confirmCarPreparation(),
        getProvider(), new OnHttpResultListener<BaseResponse>() {
          @Override
          public void hideDialog() {
            getView().hideDialog();
          }

          @Override
          public void showDialog() {
            getView().showDialog();
          }

          @Override
          public void onResult(BaseResponse result) {
            if (result.isOk()) {
              getView().backAndRefresh();
            } else {
              getView().hideDialog();
              getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
            }
          }

          @Override
          public void onError(ExceptionHandle.ResponseThrowable e) {
            getView().hideDialog();
            getView().showErrorMessage(ExceptionHandle.httpException(e));
          }
        });
  }
}
