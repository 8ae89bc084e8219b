/*
 * Retrieval view contract: one request body for the first input and another for the second. Phone
 * and phone-with-code values come back as string maps, and errors arrive as text.
 */
package com.cynemex.wincarERP.activity.view;

import java.util.Map;

import okhttp3.RequestBody;

public interface RetrieveView<D> extends LoadSirView {

    /**
     * 获取第一次输入以后的参数
     *
     * @return
     */
    RequestBody getRequest();

    /**
     * 获取第二次输入之后的参数
     *
     * @return
     */
    RequestBody getRetrieve();

    /**
     * 获取手机号码
     *
     * @return
     */
    Map<String, String> getPhone();

    /**
     * 获取手机号码和验证码
     *
     * @return
     */
    Map<String, String> getPhoneAndPass();

    /**
     * 错误信息
     *
     * @param message
     */
    void showError(String message);

}
