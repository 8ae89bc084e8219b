/*
 * Supplies bodies for photos, the car, the highest bid, a bid price, user prices and manual
 * operations, and receives each result through a paired show method.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.AuctingManualOpera;
import com.cynemex.wincarERP.bean.GetAuctionUserPrice;
import com.cynemex.wincarERP.bean.GetSimpleAuctionCar;
import com.cynemex.wincarERP.bean.PhotoUrl;

import java.util.List;

import okhttp3.RequestBody;

public interface InsideAuctioningDetailView extends LoadSirView {

    RequestBody requestPhoto();

    RequestBody getSimpleAuctionCar();

    RequestBody getHighestBid();

    /**
     * Boxed Double: a null argument would throw if unboxed, so check it first.
     */
    void showHighestBid(Double value);

    void showCarPic(List<PhotoUrl> photoUrls);

    void showAuctionArray(GetSimpleAuctionCar getSimpleAuctionCar);

    void showErrorMessage(String error);

    RequestBody createAuctionBidPrice();

    RequestBody getAuctionUserPrice();

    RequestBody createAuctionUserPrice();

    void showBidPriceSucceed();

    /**
     * Bid failures have their own callback, separate from showErrorMessage.
     */
    void showBidPriceError(String error);

    void showAuctionUserPrice(GetAuctionUserPrice resultBean);

    void showCreateAuctionUserPrice();

    RequestBody getAuctingManualOpera();

    void showAuctingManualOpera(List<AuctingManualOpera> auctingManualOperas);
}
