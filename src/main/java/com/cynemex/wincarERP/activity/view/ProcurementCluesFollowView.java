/*
 * Supplies the follow-up creation body, shows text errors and toggles a dialog.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface ProcurementCluesFollowView extends LoadSirView {
    RequestBody createFollow();

    void showError(String error);

    void showDialog();

    void hideDialog();
}
