/*
 * Issues one network request per public method, posting the caller's request body to a named
 * server operation and relaying the reply to the caller's OnHttpResultListener. Each method gets
 * an API object from the RetrofitClient singleton and calls one API method with four things: an
 * operation string, the untouched body, an anonymous BaseObserver and the activity lifecycle
 * provider. The observer passes results, errors and dialog show/hide events straight to the
 * listener. The methods return nothing, so the caller sees results only through that listener. The
 * class keeps no state, so the calls are independent and may be made in any order.
 */
package com.cynemex.wincarERP.activity.model;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBaseModel;
import com.cynemex.wincarERP.Globals;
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
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseObserver;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Holds no fields, so one instance can serve any number of calls; each call builds its own
 * anonymous observer that captures only that call's listener.
 */
public class CommonChoiceListModel extends MvpBaseModel {
    /**
     * Posts the body to the "GetAllBrand" operation. Only this method passes Globals.mBaseUrl to
     * RetrofitClient.getInstance; the others use the one-argument form, so a change to base-URL
     * handling has to cover both forms. The listener is final so the anonymous observer can
     * capture it; a null listener would throw a NullPointerException in the first callback that
     * fires.
     */
    public void getCarBrands(
            Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<BrandType>> listener, LifecycleProvider<ActivityEvent> lifecycle
    ) {
        // The API call's arguments, in order, are the operation name, the caller's body unchanged,
        // the observer, and the lifecycle provider, which is handed on as received.
        RetrofitClient.getInstance(context, Globals.mBaseUrl).createBaseApi().getCarBrands("GetAllBrand",requestBody,
                new BaseObserver<BaseResponse<BrandType>>(context) {
                    // The whole BaseResponse goes to the listener as received; unwrapping its
                    // payload and judging success are left to the caller.
                    @Override
                    public void onNext(BaseResponse<BrandType> brands) {
                        listener.onResult(brands);
                    }

                    // The dialog hooks are routed to the listener, so the calling screen owns any
                    // progress indicator; this class shows nothing itself.
                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    // The ResponseThrowable is passed on as is, with no retry or fallback here.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycle);
    }




    /**
     * Same flow as getCarBrands, but against "GetSeries" with a BaseResponse<CarType> reply. The
     * body is neither read nor altered, so whatever selects the series must already be in
     * requestBody.
     */
    public void getCarType(
            Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<CarType>> listener, LifecycleProvider<ActivityEvent> lifecycle
    ) {
        // Uses the one-argument getInstance, so no base URL is supplied here, unlike the call in
        // getCarBrands.
        RetrofitClient.getInstance(context).createBaseApi().getCarType("GetSeries",requestBody,
                new BaseObserver<BaseResponse<CarType>>(context) {
                    @Override
                    public void onNext(BaseResponse<CarType> carType) {
                        listener.onResult(carType);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycle);
    }


    /**
     * Posts to "GetModel" and relays a BaseResponse<CarModel>. Apart from the operation string and
     * reply type it matches getCarType line for line; the callback wiring is repeated in every
     * method, so a change to it has to be made in each copy.
     */
    public void getCarModel(
            Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<CarModel>> listener, LifecycleProvider<ActivityEvent> lifecycle
    ) {
        RetrofitClient.getInstance(context).createBaseApi().getCarModel("GetModel",requestBody,
                new BaseObserver<BaseResponse<CarModel>>(context) {
                    @Override
                    public void onNext(BaseResponse<CarModel> carModel) {
                        listener.onResult(carModel);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycle);
    }




    /**
     * Posts to "GetDivision". It shares the API method getDivision and the reply type with
     * GetDivisionAll; only the operation string tells the server which of the two is meant.
     */
    public void getDivision(
            Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<GetDivision>> listener, LifecycleProvider<ActivityEvent> lifecycle
    ) {
        RetrofitClient.getInstance(context).createBaseApi().getDivision("GetDivision",requestBody,
                new BaseObserver<BaseResponse<GetDivision>>(context) {
                    @Override
                    public void onNext(BaseResponse<GetDivision> getDivision) {
                        listener.onResult(getDivision);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycle);
    }

    /**
     * Same as getDivision except for the operation string "GetDivisionAll", so one
     * OnHttpResultListener<BaseResponse<GetDivision>> can serve both calls.
     */
    public void GetDivisionAll(
            Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<GetDivision>> listener, LifecycleProvider<ActivityEvent> lifecycle
    ) {
        RetrofitClient.getInstance(context).createBaseApi().getDivision("GetDivisionAll",requestBody,
                new BaseObserver<BaseResponse<GetDivision>>(context) {
                    @Override
                    public void onNext(BaseResponse<GetDivision> getDivision) {
                        listener.onResult(getDivision);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycle);
    }



    /**
     * Posts to "GetDealer" through the API method getDealer; GetDealerAll uses the same method and
     * reply type with a different operation string.
     */
    public void getDealer(
            Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<GetDealer>> listener, LifecycleProvider<ActivityEvent> lifecycle
    ) {
        RetrofitClient.getInstance(context).createBaseApi().getDealer("GetDealer",requestBody,
                new BaseObserver<BaseResponse<GetDealer>>(context) {
                    @Override
                    public void onNext(BaseResponse<GetDealer> getDealer) {
                        listener.onResult(getDealer);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycle);
    }

    /**
     * Differs from getDealer only in sending "GetDealerAll"; the callbacks and reply type are
     * identical.
     */
    public void GetDealerAll(
            Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<GetDealer>> listener, LifecycleProvider<ActivityEvent> lifecycle
    ) {
        RetrofitClient.getInstance(context).createBaseApi().getDealer("GetDealerAll",requestBody,
                new BaseObserver<BaseResponse<GetDealer>>(context) {
                    @Override
                    public void onNext(BaseResponse<GetDealer> getDealer) {
                        listener.onResult(getDealer);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycle);
    }




    /**
     * Posts to "GetEvaluation" and relays a BaseResponse<GetEvaluation>; no field of the body or
     * the reply is read here.
     */
    public void getEvaluation(
            Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<GetEvaluation>> listener, LifecycleProvider<ActivityEvent> lifecycle
    ) {
        RetrofitClient.getInstance(context).createBaseApi().getEvaluation("GetEvaluation",requestBody,
                new BaseObserver<BaseResponse<GetEvaluation>>(context) {
                    @Override
                    public void onNext(BaseResponse<GetEvaluation> getEvaluation) {
                        listener.onResult(getEvaluation);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycle);
    }


    /**
     * Posts to "GetProvide"; the GetProvide reply is delivered to the listener without being
     * unwrapped.
     */
    public void getProvide(
            Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<GetProvide>> listener, LifecycleProvider<ActivityEvent> lifecycle
    ) {
        RetrofitClient.getInstance(context).createBaseApi().getProvide("GetProvide",requestBody,
                new BaseObserver<BaseResponse<GetProvide>>(context) {
                    @Override
                    public void onNext(BaseResponse<GetProvide> getProvide) {
                        listener.onResult(getProvide);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycle);
    }


    /**
     * Posts to "ProcurementLeadsCondition" through the API method getLeadsCondition, which
     * getSaleLeadsCondition also uses; the two differ only in the operation string.
     */
    public void getLeadsCondition(
            Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<LeadsCondition>> listener, LifecycleProvider<ActivityEvent> lifecycle
    ) {
        RetrofitClient.getInstance(context).createBaseApi().getLeadsCondition("ProcurementLeadsCondition",requestBody,
                new BaseObserver<BaseResponse<LeadsCondition>>(context) {
                    @Override
                    public void onNext(BaseResponse<LeadsCondition> leadsCondition) {
                        listener.onResult(leadsCondition);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycle);
    }

    /**
     * Sends "SelectSaleLeadsEmployee" through the same getLeadsCondition API method and
     * BaseResponse<LeadsCondition> reply type as getLeadsCondition; a caller chooses between the
     * two only by which Java method it calls.
     */
    public void getSaleLeadsCondition(
            Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<LeadsCondition>> listener, LifecycleProvider<ActivityEvent> lifecycle
    ) {
        RetrofitClient.getInstance(context).createBaseApi().getLeadsCondition("SelectSaleLeadsEmployee",requestBody,
                new BaseObserver<BaseResponse<LeadsCondition>>(context) {
                    @Override
                    public void onNext(BaseResponse<LeadsCondition> leadsCondition) {
                        listener.onResult(leadsCondition);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycle);
    }

    /**
     * Uses a different API method, getLeadsConditionAll, with the operation
     * "getEvalEmployeeByOrgan", and replies with a list instead of a single LeadsCondition. The
     * response is handed over as received, so an empty list reaches the listener unchanged.
     */
    public void getEvaluateLeadsCondition(
            Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<List<LeadsConditionAllBean>>> listener, LifecycleProvider<ActivityEvent> lifecycle
    ) {
        // Operation names from here on start in lower case, while the earlier ones start in upper
        // case; each string is sent exactly as written.
        RetrofitClient.getInstance(context).createBaseApi().getLeadsConditionAll("getEvalEmployeeByOrgan",requestBody,
                new BaseObserver<BaseResponse<List<LeadsConditionAllBean>>>(context) {
                    @Override
                    public void onNext(BaseResponse<List<LeadsConditionAllBean>> leadsConditionAllBeans) {
                        listener.onResult(leadsConditionAllBeans);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycle);
    }

    /**
     * Posts to "getFollowUpUser" and relays a BaseResponse holding a list of FollowUpUser. Like
     * the other list calls, it does no sorting, filtering or empty check.
     */
    public void getFollowUpUser(
            Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<List<FollowUpUser>>> listener, LifecycleProvider<ActivityEvent> lifecycle
    ) {
        RetrofitClient.getInstance(context).createBaseApi().getFollowUpUser("getFollowUpUser",requestBody,
                new BaseObserver<BaseResponse<List<FollowUpUser>>>(context) {
                    @Override
                    public void onNext(BaseResponse<List<FollowUpUser>> followUpUsers) {
                        // This class never reads the list, so whatever the response holds, an
                        // empty or null list included, goes through to the caller.
                        listener.onResult(followUpUsers);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycle);
    }

    /**
     * Posts to "getSaleEmployeeByOrgan" through the API method getLeadsConditionRetail and relays
     * a list of LeadsConditionRetrofit. That reply type differs from the LeadsCondition used by
     * getSaleLeadsCondition and from the LeadsConditionAllBean list of getEvaluateLeadsCondition.
     */
    public void getRetailLeadsCondition(
            Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<List<LeadsConditionRetrofit>>> listener, LifecycleProvider<ActivityEvent> lifecycle
    ) {
        RetrofitClient.getInstance(context).createBaseApi().getLeadsConditionRetail("getSaleEmployeeByOrgan",requestBody,
                new BaseObserver<BaseResponse<List<LeadsConditionRetrofit>>>(context) {
                    @Override
                    public void onNext(BaseResponse<List<LeadsConditionRetrofit>> leadsConditionRetrofits) {
                        listener.onResult(leadsConditionRetrofits);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycle);
    }

    /**
     * Delivers a list of ProvinceBean.
     */
    public void getProvince(
            Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<List<ProvinceBean>>> listener, LifecycleProvider<ActivityEvent> lifecycle
    ) {
        // Operation "getProvince". The body goes through untouched, so any filter must already be
        // encoded in requestBody by the caller.
        RetrofitClient.getInstance(context).createBaseApi().getProvince("getProvince",requestBody,
                new BaseObserver<BaseResponse<List<ProvinceBean>>>(context) {
                    @Override
                    public void onNext(BaseResponse<List<ProvinceBean>> provinceBeans) {
                        listener.onResult(provinceBeans);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycle);
    }
    /**
     * Delivers a list of CityBean.
     */
    public void getCity(
            Context context, RequestBody requestBody, final OnHttpResultListener<BaseResponse<List<CityBean>>> listener, LifecycleProvider<ActivityEvent> lifecycle
    ) {
        // Operation "getCity". Nothing here links this call to getProvince; any province selection
        // has to travel inside requestBody, since the method takes no other input.
        RetrofitClient.getInstance(context).createBaseApi().getCity("getCity",requestBody,
                new BaseObserver<BaseResponse<List<CityBean>>>(context) {
                    @Override
                    public void onNext(BaseResponse<List<CityBean>> cityBeans) {
                        listener.onResult(cityBeans);
                    }

                    @Override
                    protected void hideDialog() {
                        listener.hideDialog();
                    }

                    @Override
                    protected void showDialog() {
                        listener.showDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        listener.onError(e);
                    }
                }, lifecycle);
    }

    /**
     * Takes the lifecycle provider before the listener, the reverse of the other methods in this
     * class. The two parameter types differ, so a call written in the other order fails to compile
     * instead of misrouting. Posts to "GetOrganEmployee" and relays a single
     * BaseResponse<Employee>.
     */
    public void getOrganEmployee(Context context, RequestBody requestBody, LifecycleProvider<ActivityEvent> mLifecycle, final OnHttpResultListener<BaseResponse<Employee>> listener) {
        RetrofitClient.getInstance(context).createBaseApi().getOrganEmployee("GetOrganEmployee", requestBody, new BaseObserver<BaseResponse<Employee>>(context) {
            @Override
            public void onNext(BaseResponse<Employee> employee) {
                listener.onResult(employee);
            }

            @Override
            protected void hideDialog() {

                listener.hideDialog();
            }

            @Override
            protected void showDialog() {
                listener.showDialog();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                listener.onError(e);
            }
        }, mLifecycle);
    }
}
