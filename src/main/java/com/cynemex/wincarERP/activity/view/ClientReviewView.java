/*
 * Customer visit screen contract: createCustomerVisit supplies the body, with dialog toggles and
 * error text.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * 客户回访界面的接口
 *
 * @param <T>
 */
public interface ClientReviewView<T> extends LoadSirView {

    void showErrorMessage(String string);

    void showDialog();

    void hideDialog();

    RequestBody createCustomerVisit();
}
