package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * 个人中心的接口
 */
public interface BasicUserInformationView extends LoadSirView {

    /**
     * 退出登录的接口
     * @return
     */
    RequestBody loginOut();

    /**
     * 展示请求失败的提示
     * @param string
     */
    void showErrorMessage(String string);

    /**
     * 请求用户信息接口
     * @return
     */
    RequestBody requestInfo();

   /**
    * Success callback for the logout request whose body comes from loginOut.
    */
   void loginOutSucceed();

}
