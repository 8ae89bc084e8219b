/*
 * Runs the login and employee-menu requests for a login screen and routes each outcome back to the
 * view. Each public method reads the context and request body from the attached view, hands them
 * to a LoginModel with a result listener and the activity lifecycle provider, and the listener
 * then calls either a success method or the two error methods on the view. The loading-dialog
 * callbacks are empty, so this presenter never puts the view into a loading state. A view must be
 * attached before either method runs, since every step goes through getView().
 */
package com.cynemex.wincarERP.activity.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.LoginModel;
import com.cynemex.wincarERP.activity.view.LoginView;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.MainMenu;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

public class LoginPresenter extends MvpBasePresenter<LoginView> {

    /**
     * One model instance, created with the presenter and shared by both requests.
     */
    private LoginModel model = new LoginModel();

    public LoginPresenter(Context context, LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    public void login() {
        // For this model the lifecycle provider is the last argument, after the listener.
        model.login(getView().curContext(), getView().getRequest(), new OnHttpResultListener<BaseResponse<LoginUser>>() {
            @Override
            public void onResult(BaseResponse<LoginUser> result) {
                // A response whose isOk() is false first gets the parameterless showError(), then
                // a message looked up in ErrorCode from its result code.
                if (!result.isOk()) {
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showLoginResult(result.getData());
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
                // Transport failures take the same two-step error path as a failed result, but the
                // message comes from ExceptionHandle.httpException instead of the code table.
                getView().showError();
                getView().showError(ExceptionHandle.httpException(e));
            }
        }, getProvider());
    }

    public void getEmployeeMenuList(){
        // Same flow as login, except that the request comes from the view's getEmployeeMenuList()
        // and a good result's MainMenu payload goes to showEmployeeMenuList.
        model.getEmployeeMenuList(getView().curContext(), getView().getEmployeeMenuList(), new OnHttpResultListener<BaseResponse<MainMenu>>() {
            @Override
            public void onResult(BaseResponse<MainMenu> result) {
                if (!result.isOk()){
                    getView().showError();
                    getView().showError(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().showEmployeeMenuList(result.getData());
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
                getView().showError();
                getView().showError(ExceptionHandle.httpException(e));
            }
        }, getProvider());
    }
}
