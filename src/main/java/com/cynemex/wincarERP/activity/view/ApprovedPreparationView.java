/*
 * Preparation approval screen contract: bodies from requestBody, requestApproved, requestManager
 * and confirmCarPreparation, with dialog toggles, error display and backAndRefresh.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface ApprovedPreparationView extends LoadSirView {
    void showDialog();

    void hideDialog();

    void showErrorMessage(String string);

    RequestBody requestBody();

    RequestBody requestApproved();

    RequestBody requestManager();

    RequestBody confirmCarPreparation();

    void backAndRefresh();
}
