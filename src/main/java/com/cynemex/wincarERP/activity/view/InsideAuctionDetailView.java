/*
 * Supplies photo and send request bodies, with refresh, text errors and dialog toggling.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface InsideAuctionDetailView extends LoadSirView {
    RequestBody requestPhoto();

    RequestBody requestSend();

    void refresh();

    void showErrorMessage(String error);
    void showDialog();
    void hideDialog();
}
