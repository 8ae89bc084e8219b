/*
 * Loads follow-up records for four kinds of business item: sales leads, procurement leads,
 * evaluation tickets and a salesperson's sales follow-ups. Each is fetched by one independent
 * model call using its own request from the view. Each query passes its results to the view, and
 * on a rejected response or a transport failure it calls showError and then shows a message. The
 * queries differ in how view state is set: two end in showSuccess from the hideDialog hook, while
 * the two that take BoolLoging show loading on request and never call showSuccess here.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.FollowRecordModel;
import com.cynemex.wincarERP.activity.view.FollowRecordView;
import com.cynemex.wincarERP.bean.EvaluateTicketDetailFollow;
import com.cynemex.wincarERP.bean.ProcurementLeaderFollow;
import com.cynemex.wincarERP.bean.SealLeaderFollow;
import com.cynemex.wincarERP.bean.SelectSaleFollowupList;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

import java.util.List;

/*
    跟进记录
*/
public class FollowRecordPresenter extends MvpBasePresenter<FollowRecordView> {


    /**
     * Created once by the constructor and used by all four queries.
     */
    FollowRecordModel model ;
    public FollowRecordPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new FollowRecordModel();
    }

    //查询销售线索的跟进记录
    public void selectSaleLeadsFollowup() {
        // Sends getFollowRequest() and shows the SealLeaderFollow data on success; no loading
        // state is requested, since the showDialog hook is empty.
        model.selectSaleLeadsFollowup(
                getView().curContext(),
                getView().getFollowRequest(), getProvider(),
                new OnHttpResultListener<BaseResponse<SealLeaderFollow>>() {
            @Override
            public void onResult(BaseResponse<SealLeaderFollow> t) {
                if(!t.isOk()){
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(t.getResCode()));
                }else{
                    getView().showData(t.getData());

                }
            }

            @Override
            public void showDialog() {
            }

            // Success is signalled from the hideDialog hook rather than from onResult, so whether
            // it also follows an error depends on when the listener invokes this hook.
            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });

    }

    //查询采购线索的跟进记录
    public void getProcurementLeaderFollowUp(final boolean BoolLoging) {
        // Uses selectFollow() as the request, and BoolLoging decides whether the showDialog hook
        // shows loading. Because hideDialog is empty and success is never reported, the view
        // receives only showData or showError from this query.
        model.getProcurementLeaderFollowUp(getView().curContext(), getView().selectFollow(), getProvider(), new OnHttpResultListener<BaseResponse<ProcurementLeaderFollow>>() {
            @Override
            public void onResult(BaseResponse<ProcurementLeaderFollow> t) {
                if(t.isOk()){
                    getView().showData(t.getData());
                }else{
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(t.getResCode()));
                }

            }

            @Override
            public void showDialog() {
                if(BoolLoging){
                    getView().showLoading();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {

                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });

    }

    //评估单详情-跟进记录
    public void selectEvalFollowup() {
        // Evaluation-ticket follow-ups arrive as a list and go to showSelectEvalFollowup instead
        // of showData; as in the sales-lead query, success is set in hideDialog.
        model.selectEvalFollowup(getView().curContext(),getView().getDetailRequest(), getProvider(), new OnHttpResultListener<BaseResponse<List<EvaluateTicketDetailFollow>>>() {
            @Override
            public void onResult(BaseResponse<List<EvaluateTicketDetailFollow>> t) {
                if(t.isOk()){
                    getView().showSelectEvalFollowup(t.getData());
                }else{
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(t.getResCode()));
                }

            }

            @Override
            public void showDialog() {

            }

            @Override
            public void hideDialog() {
                getView().showSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {

                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));

            }
        });

    }

    //销售-查看销售员跟进记录接口
    public void selectSaleFollowupList(final boolean BoolLoging){
        // Same shape as the procurement query, but it sends selectSaleFollow() and receives
        // SelectSaleFollowupList data; loading again depends on BoolLoging.
        model.selectSaleFollowupList(getView().curContext(), getView().selectSaleFollow(), getProvider(), new OnHttpResultListener<BaseResponse<SelectSaleFollowupList>>() {
            @Override
            public void onResult(BaseResponse<SelectSaleFollowupList> t) {
                if(t.isOk()){
                    getView().showData(t.getData());
                }else{
                    getView().showError();
                    getView().showErrorMessage(ErrorCode.getErrorMessage(t.getResCode()));
                }
            }

            @Override
            public void showDialog() {
                if(BoolLoging){
                    getView().showLoading();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {

                // Transport failures set the error state before showing the converted message, the
                // same order used in onResult.
                getView().showError();
                getView().showErrorMessage(ExceptionHandle.httpException(e));

            }
        });

    }
}
