/*
 * Retail-order follow-up view contract: builds the create-follow request body, toggles a loading
 * dialog and shows errors.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface RetailOrderFollowView extends LoadSirView {

    /**
     * 显示错误信息
     *
     * @param message
     */
    void showErrorMessage(String message);

    void showDialog();

    void hideDialog();

    /**
     * 创建跟进
     *
     * @return RequestBody
     */
    RequestBody createFollow();

}
