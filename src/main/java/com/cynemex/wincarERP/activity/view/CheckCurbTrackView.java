/*
 * Curb track screen contract: one query body and error text display.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface CheckCurbTrackView extends LoadSirView {
    void showErrorMessage(String string);

    RequestBody requestBody();

}
