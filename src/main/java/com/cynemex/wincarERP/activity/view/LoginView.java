/*
 * Supplies login and employee menu request bodies and receives the logged-in user and the main
 * menu.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.MainMenu;

import okhttp3.RequestBody;

public interface LoginView<D> extends LoadSirView {
    void showLoginResult(LoginUser data);
    /**
     * Overloads the inherited no-argument showError with a message.
     */
    void showError(String error);
    RequestBody getRequest();

    void showEmployeeMenuList(MainMenu mainMenu);

    RequestBody getEmployeeMenuList();
}
