/*
 * Preparation application screen contract: three separate request bodies, one from
 * updatePreparation, plus dialog toggles and error-message display.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface ApplyPreparationView extends LoadSirView {

    void showErrorMessage(String string);

    void showDialog();

    void hideDialog();

    RequestBody requestBody();

    RequestBody updatePreparation();

    RequestBody getRequestBody();
}
