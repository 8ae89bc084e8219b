/*
 * Supplies the password change request body and shows errors as text.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface ModifyPasswordView extends LoadSirView<String> {
    void showErrorMessage(String error);

    RequestBody requestPass();
}
