/*
 * Supplies a photo request body and shows errors as text.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface InsideJoinDetailView extends LoadSirView {
    RequestBody requestPhoto();

    void showErrorMessage(String error);
}
