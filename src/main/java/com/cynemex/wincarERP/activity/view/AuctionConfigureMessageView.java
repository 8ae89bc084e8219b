/*
 * Auction car check screen contract: one body loads the car shown through showCarMessage,
 * getCarBelong's result reaches showCarBelong as an untyped Object, and createAuctionCarCheck
 * submits the check, whose whole BaseResponse goes to createSuccess.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.AuctionCarCheck;
import com.cynemex.wincarERP.service.client.BaseResponse;

import okhttp3.RequestBody;

public interface AuctionConfigureMessageView extends LoadSirView {

    void showErrorMessage(String string);

    void hideDialog();

    void showDialog();

    void showCarMessage(AuctionCarCheck auctionCarCheck);

    RequestBody requestBody();

    RequestBody getCarBelong();

    void showCarBelong(Object obj);

    RequestBody createAuctionCarCheck();

    void createSuccess(BaseResponse obj);

    void backAndRefresh();
}
