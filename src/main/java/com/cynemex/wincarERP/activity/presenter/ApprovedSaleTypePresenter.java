/*
 * Loads a sale-mode change detail and submits an audit of it. Both requests go to the model with
 * the view's context and the lifecycle provider. The load drives page states, and the audit uses a
 * dialog and reports success through auditSuccess.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.ApprovedSaleTypeModel;
import com.cynemex.wincarERP.activity.view.ApprovedSaleTypeView;
import com.cynemex.wincarERP.bean.SaleModeDetail;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class ApprovedSaleTypePresenter extends MvpBasePresenter<ApprovedSaleTypeView> {

  /**
   * Single model instance, built in the constructor and reused by both requests.
   */
  private ApprovedSaleTypeModel model;

  public ApprovedSaleTypePresenter(LifecycleProvider<ActivityEvent> provider) {
    super(provider);
    model = new ApprovedSaleTypeModel();
  }

  /**
   * Sends the view's getDetail body. An ok response goes to showData even when its data is null.
   */
  public void getInventorySaleModeChange(){
    model.getInventorySaleModeChange(getView().curContext(), getView().getDetail(), getProvider(), new OnHttpResultListener<BaseResponse<SaleModeDetail>>() {
      @Override public void hideDialog() {

      }

      @Override public void showDialog() {
        getView().showLoading();
      }

      @Override public void onResult(BaseResponse<SaleModeDetail> result) {
        if (result.isOk()){
          getView().showData(result.getData());
        }else{
          getView().showError();
          getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
        }
      }

      @Override public void onError(ExceptionHandle.ResponseThrowable e) {
        getView().showErrorMessage(ExceptionHandle.httpException(e));
        getView().showError();
      }
    });
  }

  /**
   * The hideDialog callback is empty here. Instead, onResult hides the dialog itself before
   * branching, so the dialog closes on both ok and non-ok responses.
   */
  public void createInventorySaleModeAudit(){
    model.createInventorySaleModeAudit(getView().curContext(), getView().requestAudit(),
        getProvider(), new OnHttpResultListener<BaseResponse>() {
          @Override public void hideDialog() {

          }

          @Override public void showDialog() {
            getView().showDialog();
          }

          @Override public void onResult(BaseResponse result) {
            getView().hideDialog();
            if (result.isOk()){
              getView().auditSuccess();
            }else{
              getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
            }
          }

          @Override public void onError(ExceptionHandle.ResponseThrowable e) {
            getView().hideDialog();
            // A request failure shows e.message directly instead of
            // ExceptionHandle.httpException(e), which is what this document's other handlers use.
            getView().showErrorMessage(e.message);
          }
        });
  }
}
