/*
 * Supplies create, post and update request bodies, shows text errors and hides a dialog.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface NewSealLeaderView extends LoadSirView {
    RequestBody createSaleLeader();

    void showErrorMessage(String error);

    void hideDialog();

    RequestBody getRequestPost();

    RequestBody updateSealLeader();
}
