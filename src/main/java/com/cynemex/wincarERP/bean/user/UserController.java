/*
 * Keeps the login result in one lazily created shared instance under the fixed key "login", so
 * putLoginMessage replaces any earlier result and getLoginResult returns null until one is stored.
 */
package com.cynemex.wincarERP.bean.user;

import android.content.Context;

import com.cynemex.wincarERP.BaseApplication;
import com.cynemex.wincarERP.bean.LoginUser;

import java.util.HashMap;

public class UserController {
    private static UserController ourInstance;
    public HashMap<String, LoginUser> results = new HashMap<>();

    private Context mContext;
    private UserController(Context context) {
        mContext = context;
    }

    public static UserController getInstance() {
        if (ourInstance == null) {
            synchronized (UserController.class) {
                if (ourInstance == null) {
                    ourInstance = new UserController(BaseApplication.getContext());
                }
            }
        }
        return ourInstance;
    }

    public void putLoginMessage(LoginUser loginResult) {
        results.put("login", loginResult);
    }

    public LoginUser getLoginResult() {
        return results.get("login");
    }
}
