/*
 * Fetches the splash screen's startup data: two dictionary lists requested one after the other,
 * the employee menu, and a logout call, each reported back to SplashView. getDictionary chains
 * into getEvaluateDictionary from its result callback, so the second list is requested only after
 * the first reply arrives. A transport error on the first request ends the chain there. Every
 * dialog callback in this class is empty, so no dialog is shown or hidden for these requests.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.SplashModel;
import com.cynemex.wincarERP.activity.view.SplashView;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.MainMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.uploadBean.DictionaryBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SplashPresenter extends MvpBasePresenter<SplashView> {
    private SplashModel model = new SplashModel();

    public SplashPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void getDictionary() {
        model.getDictionary(getView().curContext(), getView().getDictionaryRequest(), getProvider(), new OnHttpResultListener<BaseResponse<List<DictionaryCode>>>() {
            @Override
            public void onResult(BaseResponse<List<DictionaryCode>> result) {
                // A non-OK reply only reports the mapped message; the OK data goes to
                // showDictionary.
                if (!result.isOk()) {
                    getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showDictionary(result.getData());
                }
                // Placed after the if/else so that even a non-OK dictionary reply still triggers
                // the evaluate-dictionary request; onError makes no such call.
                getEvaluateDictionary();
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showError(ExceptionHandle.httpException(e));
            }
        });
    }

    /**
     * Private, and reached only from getDictionary's result callback. Unlike the other requests
     * here, the body is built in the presenter: a new default DictionaryBean is serialised with
     * Gson and wrapped as a UTF-8 JSON RequestBody.
     */
    private void getEvaluateDictionary() {
        String content = new Gson().toJson(new DictionaryBean());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), content);
        model.getEvaluateDictionary(getView().curContext(), body, getProvider(), new OnHttpResultListener<BaseResponse<List<DictionaryCode>>>() {
            @Override
            public void onResult(BaseResponse<List<DictionaryCode>> result) {
                if (!result.isOk()) {
                    getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    // Entries from this second list go to showData, kept apart from the
                    // showDictionary call used for the first list.
                    getView().showData(result.getData());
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
                getView().showError(ExceptionHandle.httpException(e));
            }
        });
    }


    public void getEmployeeMenuList() {
        // The listener is passed before the lifecycle provider here, the reverse of the other
        // model calls in this class. An OK reply hands the MainMenu to showEmployeeMenuList.
        model.getEmployeeMenuList(getView().curContext(), getView().getEmployeeMenuList(), new OnHttpResultListener<BaseResponse<MainMenu>>() {
            @Override
            public void onResult(BaseResponse<MainMenu> result) {
                if (result.isOk()) {
                    getView().showEmployeeMenuList(result.getData());
                } else {
                    getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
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
                getView().showError(ExceptionHandle.httpException(e));
            }
        }, getProvider());
    }


    public void AndroidOrIosLoginOut() {
        // showLoginOut runs for any parsed reply, OK or not; only a transport error skips it,
        // because onError does nothing.
        model.AndroidOrIosLoginOut(getView().curContext(), getView().loginOut(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                getView().showLoginOut();
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {

            }
        });
    }
}
