/*
 * Customer detail screen contract: supplies the user info query body and shows error text.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * 客户管理详情界面的接口
 * @param <T>
 */
public interface CustomerManagementDetailsView<T> extends LoadSirView {

    void showErrorMessage(String string);

    RequestBody getUserInfo();
}
