/*
 * Supplies a detail request body and shows errors as text.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface ExpenseApplicationDetailView extends LoadSirView {
    RequestBody requestDetail();

    void showErrorMessage(String error);
}
