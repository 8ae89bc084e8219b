/*
 * Auction recheck screen contract: one request body, the car check shown through showCarMessage,
 * dialog toggles, error text and backAndRefresh.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.AuctionCarCheck;

import okhttp3.RequestBody;

public interface AuctionRecheckView extends LoadSirView {

    void showErrorMessage(String string);

    void hideDialog();

    void showDialog();

    void showCarMessage(AuctionCarCheck auctionCarCheck);

    RequestBody requestBody();

    void backAndRefresh();
}
