/*
 * Fetches the lookup data a choice-list screen offers (car catalogue, organisation units, leads
 * conditions, regions and staff) and hands it back to the attached view. Every public method reads
 * its request parameters from the view, calls the matching CommonChoiceListModel method with an
 * anonymous OnHttpResultListener and the lifecycle provider, and lets that listener turn the reply
 * into view calls. When a reply's isOk() is true, its data goes to a view method and showSuccess
 * follows. Otherwise the view gets the error state plus a message looked up from the response code
 * in ErrorCode. Loading display and transport-failure handling differ from method to method, so
 * check each listener before assuming a call behaves like its neighbours. Each method calls
 * getView() at once, so it relies on a view being attached when it is called.
 */
package com.cynemex.wincarERP.activity.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.CommonChoiceListModel;
import com.cynemex.wincarERP.activity.view.CommonChoiceListView;
import com.cynemex.wincarERP.bean.BrandType;
import com.cynemex.wincarERP.bean.CarModel;
import com.cynemex.wincarERP.bean.CarType;
import com.cynemex.wincarERP.bean.CityBean;
import com.cynemex.wincarERP.bean.Employee;
import com.cynemex.wincarERP.bean.FollowUpUser;
import com.cynemex.wincarERP.bean.GetDealer;
import com.cynemex.wincarERP.bean.GetDivision;
import com.cynemex.wincarERP.bean.GetEvaluation;
import com.cynemex.wincarERP.bean.GetProvide;
import com.cynemex.wincarERP.bean.LeadsCondition;
import com.cynemex.wincarERP.bean.LeadsConditionAllBean;
import com.cynemex.wincarERP.bean.LeadsConditionRetrofit;
import com.cynemex.wincarERP.bean.ProvinceBean;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

import java.util.List;

public class CommonChoiceListPresenter extends MvpBasePresenter<CommonChoiceListView> {

    /**
     * One model instance serves every request this presenter starts, and the presenter keeps no
     * other state of its own.
     */
    private CommonChoiceListModel model = new CommonChoiceListModel();

    /**
     * The lifecycle provider goes to the base presenter, and each request later passes it to the
     * model through getProvider().
     */
    public CommonChoiceListPresenter(Context context, LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    /**
     * Reads the brand request from the view and sends it. On success the BrandType data goes to
     * showData, and showSuccess is called only after the data has been shown.
     */
    public void getCarBrands() {
        model.getCarBrands(getView().curContext(), getView().getRequestCarBrands(), new OnHttpResultListener<BaseResponse<BrandType>>() {
            @Override
            public void onResult(BaseResponse<BrandType> brandTypeResponse) {
                // isOk() decides the branch. A reply that arrived but failed is reported here
                // through its response code, not through onError.
                if (brandTypeResponse.isOk()) {
                    getView().showData(brandTypeResponse.getData());
                    getView().showSuccess();
                } else {
                    // The no-argument showError puts the view into its error state, and the second
                    // call supplies the text, which here is ErrorCode's message for the response
                    // code.
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(brandTypeResponse.getResCode()));
                }
            }

            // Left empty, so the loading state started in showDialog is not ended here. Only what
            // the view does in the later showSuccess or showError calls can clear it.
            @Override
            public void hideDialog() {

            }

            // Called by the model when the request starts, so the view shows its loading state
            // before any reply arrives.
            @Override
            public void showDialog() {
                getView().showLoading();
            }

            // Failures thrown by the request arrive wrapped as ResponseThrowable.
            // ExceptionHandle.httpException turns them into the message text, after the error
            // state has been set.
            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showError();
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        }, getProvider());
    }

    /**
     * Same flow as the brand lookup, but it uses the view's car-type request. The CarType data
     * also goes through showData, which several lookups here call with different result types.
     */
    public void getCarType() {
        model.getCarType(getView().curContext(), getView().getRequestCarType(), new OnHttpResultListener<BaseResponse<CarType>>() {
            @Override
            public void onResult(BaseResponse<CarType> carTypeBseResponse) {
                if (carTypeBseResponse.isOk()) {
                    getView().showData(carTypeBseResponse.getData());
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(carTypeBseResponse.getResCode()));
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
                getView().showError();
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        }, getProvider());
    }

    /**
     * Car-model lookup. The request and the result handling mirror the car-type call, and the
     * CarModel data is passed to showData.
     */
    public void getCarModel() {
        model.getCarModel(getView().curContext(), getView().getRequestCarModel(), new OnHttpResultListener<BaseResponse<CarModel>>() {
            @Override
            public void onResult(BaseResponse<CarModel> carModelResponse) {
                if (carModelResponse.isOk()) {
                    getView().showData(carModelResponse.getData());
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(carModelResponse.getResCode()));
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
                getView().showError();
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        }, getProvider());
    }

    /**
     * Division lookup with the view's division request. The result goes to showData rather than to
     * the view's GetDivisionAll method.
     */
    public void getDivision() {
        model.getDivision(getView().curContext(), getView().getRequestDivision(), new OnHttpResultListener<BaseResponse<GetDivision>>() {
            @Override
            public void onResult(BaseResponse<GetDivision> divisionResponse) {
                if (divisionResponse.isOk()) {
                    getView().showData(divisionResponse.getData());
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(divisionResponse.getResCode()));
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
                getView().showError();
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        }, getProvider());
    }

    //获取所有事业部
    public void GetDivisionAll() {
        // Sends the same getRequestDivision parameters as getDivision, but through the model's
        // GetDivisionAll call. Changing that request therefore affects both division lookups.
        model.GetDivisionAll(getView().curContext(), getView().getRequestDivision(), new OnHttpResultListener<BaseResponse<GetDivision>>() {
            @Override
            public void onResult(BaseResponse<GetDivision> divisionResponse) {
                if (divisionResponse.isOk()) {
                    // Sends the full division result to the view's GetDivisionAll instead of
                    // showData, so the view receives it through a separate method.
                    getView().GetDivisionAll(divisionResponse.getData());
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(divisionResponse.getResCode()));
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
                getView().showError();
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        }, getProvider());
    }


    /**
     * Dealer lookup. GetDealerAll reuses the same getRequestDealer parameters, so a change to that
     * request reaches both dealer calls.
     */
    public void getDealer() {
        model.getDealer(getView().curContext(), getView().getRequestDealer(), new OnHttpResultListener<BaseResponse<GetDealer>>() {
            @Override
            public void onResult(BaseResponse<GetDealer> dealerResponse) {
                if (dealerResponse.isOk()) {
                    getView().showData(dealerResponse.getData());
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(dealerResponse.getResCode()));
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
                getView().showError();
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        }, getProvider());
    }

    /**
     * Provider lookup, handled the same way as the dealer lookup, with the GetProvide data sent to
     * showData.
     */
    public void getProvide() {
        model.getProvide(getView().curContext(), getView().getRequestProvide(), new OnHttpResultListener<BaseResponse<GetProvide>>() {
            @Override
            public void onResult(BaseResponse<GetProvide> provideResponse) {
                if (provideResponse.isOk()) {
                    getView().showData(provideResponse.getData());
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(provideResponse.getResCode()));
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {

                // Shows the loading state, as the car and dealer lookups do.
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showError();
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        }, getProvider());
    }

    /**
     * Calls the model's GetDealerAll with the ordinary dealer request. The listener differs from
     * getDealer only in the view method that receives the data.
     */
    public void GetDealerAll() {
        model.GetDealerAll(getView().curContext(), getView().getRequestDealer(), new OnHttpResultListener<BaseResponse<GetDealer>>() {
            @Override
            public void onResult(BaseResponse<GetDealer> dealerResponse) {
                if (dealerResponse.isOk()) {
                    // Routes the all-dealers result to the view's GetDealerAll, which keeps it
                    // apart from what showData receives.
                    getView().GetDealerAll(dealerResponse.getData());
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(dealerResponse.getResCode()));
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
                getView().showError();
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        }, getProvider());
    }


    /**
     * Evaluation lookup with the view's evaluation request. Its listener behaves like the car
     * lookups: it shows loading, and a failure sets the error state and then the message.
     */
    public void getEvaluation() {
        model.getEvaluation(getView().curContext(), getView().getRequestEvaluation(), new OnHttpResultListener<BaseResponse<GetEvaluation>>() {
            @Override
            public void onResult(BaseResponse<GetEvaluation> evaluationResponse) {
                if (evaluationResponse.isOk()) {
                    getView().showData(evaluationResponse.getData());
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(evaluationResponse.getResCode()));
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
                getView().showError();
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        }, getProvider());
    }

    /**
     * 获取跟进人接口
     */
    public void getFollowUpUser() {
        // The request comes from the view's getFollowUpUser, and the reply is a list rather than a
        // single object.
        model.getFollowUpUser(getView().curContext(), getView().getFollowUpUser(), new OnHttpResultListener<BaseResponse<List<FollowUpUser>>>() {
            @Override
            public void onResult(BaseResponse<List<FollowUpUser>> followUpUsersResponse) {
                if (followUpUsersResponse.isOk()) {
                    // The list is passed to showFollowUpUser exactly as returned, with no null or
                    // empty check here, so the view has to cope with either case.
                    getView().showFollowUpUser(followUpUsersResponse.getData());
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(followUpUsersResponse.getResCode()));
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
                getView().showError();
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        }, getProvider());
    }

    /**
     * Leads-condition lookup built from the view's leadsCondition() parameters. The LeadsCondition
     * result goes to showData.
     */
    public void getLeadsCondition() {
        model.getLeadsCondition(getView().curContext(), getView().leadsCondition(), new OnHttpResultListener<BaseResponse<LeadsCondition>>() {
            @Override
            public void onResult(BaseResponse<LeadsCondition> leadsConditionResponse) {
                if (leadsConditionResponse.isOk()) {
                    getView().showData(leadsConditionResponse.getData());
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(leadsConditionResponse.getResCode()));
                }
            }

            @Override
            public void hideDialog() {

            }

            // Empty, so the leads-condition lookups here start without showing any loading state.
            @Override
            public void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                // A transport failure only sends the message text. The no-argument showError is
                // not called, so this path does not set the error state, unlike the car lookups.
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        }, getProvider());
    }

    //销售线索
    public void getSaleLeadsCondition() {
        // Uses the same leadsCondition() request as getLeadsCondition, but goes through the
        // model's sale variant. The result still reaches showData as a LeadsCondition.
        model.getSaleLeadsCondition(getView().curContext(), getView().leadsCondition(), new OnHttpResultListener<BaseResponse<LeadsCondition>>() {
            @Override
            public void onResult(BaseResponse<LeadsCondition> leadsConditionResponse) {
                if (leadsConditionResponse.isOk()) {
                    getView().showData(leadsConditionResponse.getData());
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(leadsConditionResponse.getResCode()));
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        }, getProvider());
    }

    public void getEvaluateLeadsCondition() {
        // Same request as the other leads lookups, but the reply is a list of
        // LeadsConditionAllBean.
        model.getEvaluateLeadsCondition(getView().curContext(), getView().leadsCondition(), new OnHttpResultListener<BaseResponse<List<LeadsConditionAllBean>>>() {
            @Override
            public void onResult(BaseResponse<List<LeadsConditionAllBean>> leadsConditionAllBeansResponse) {
                if (leadsConditionAllBeansResponse.isOk()) {
                    // The evaluation leads list goes to showEvaluateLeads rather than showData. It
                    // is passed as returned, so it may be null or empty.
                    getView().showEvaluateLeads(leadsConditionAllBeansResponse.getData());
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(leadsConditionAllBeansResponse.getResCode()));
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        }, getProvider());
    }

    public void getRetailLeadsCondition() {
        // Retail variant: the same leadsCondition() request yields a list of
        // LeadsConditionRetrofit. Loading and failure handling match the other leads lookups, with
        // no loading state and only a message on failure.
        model.getRetailLeadsCondition(getView().curContext(), getView().leadsCondition(), new OnHttpResultListener<BaseResponse<List<LeadsConditionRetrofit>>>() {
            @Override
            public void onResult(BaseResponse<List<LeadsConditionRetrofit>> leadsConditionRetrofitsResponse) {
                if (leadsConditionRetrofitsResponse.isOk()) {
                    // The retail leads list goes to showRetailLeads without any check for size or
                    // null.
                    getView().showRetailLeads(leadsConditionRetrofitsResponse.getData());
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(leadsConditionRetrofitsResponse.getResCode()));
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        }, getProvider());
    }


    /**
     * The province list goes to showAllProvince. Like the car lookups, this call both shows the
     * loading state and reports transport failures.
     */
    public void getProvince() {
        model.getProvince(getView().curContext(), getView().getRequestProvince(), new OnHttpResultListener<BaseResponse<List<ProvinceBean>>>() {
            @Override
            public void onResult(BaseResponse<List<ProvinceBean>> provinceBeansResponse) {
                if (provinceBeansResponse.isOk()) {
                    getView().showAllProvince(provinceBeansResponse.getData());
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(provinceBeansResponse.getResCode()));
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
                // Transport failures here send only the message text. The no-argument showError
                // that the car lookups call first is not called.
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        }, getProvider());
    }

    public void getCity() {
        // City lookup built from the view's getRequestCity parameters. The list goes to
        // showAllCity, the loading state is shown, and a transport failure sends only the message,
        // as in getProvince.
        model.getCity(getView().curContext(), getView().getRequestCity(), new OnHttpResultListener<BaseResponse<List<CityBean>>>() {
            @Override
            public void onResult(BaseResponse<List<CityBean>> cityBeansResponse) {
                if (cityBeansResponse.isOk()) {
                    getView().showAllCity(cityBeansResponse.getData());
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(cityBeansResponse.getResCode()));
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
                getView().showError(ExceptionHandle.httpException(throwable));
            }
        }, getProvider());
    }

    /**
     * 获取当前部门下的人员
     */
    public void getOrganEmployee() {
        // This model call takes the lifecycle provider before the listener, unlike the other model
        // methods used here. The argument order has to follow that signature.
        model.getOrganEmployee(getView().curContext(), getView().getEmployee(), getProvider(), new OnHttpResultListener<BaseResponse<Employee>>() {
            @Override
            public void onResult(BaseResponse<Employee> employeeResponse) {
                if (employeeResponse.isOk()) {
                    // On success the Employee data goes to showData, the same entry point that
                    // several other lookups in this presenter feed.
                    getView().showData(employeeResponse.getData());
                    getView().showSuccess();
                } else {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(employeeResponse.getResCode()));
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
                // The message is sent before the error state here, which is the reverse of the
                // order the car lookups use in onError.
                getView().showError(ExceptionHandle.httpException(throwable));
                getView().showError();
            }
        });
    }

}
