/*
 * Supplies bodies for photos, photo updates, sale order creation and the submenu, receives the
 * submenu and a record list, and confirms updates, creation and cancellation.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.AuctionCarOutside;
import com.cynemex.wincarERP.bean.SubMenu;

import java.util.List;

import okhttp3.RequestBody;

public interface OutsideAuctionDetailView extends LoadSirView {
    RequestBody requestPhoto();

    RequestBody updateCarPhoto();

    RequestBody createAuctionCarSaleOrder();

    void showErrorMessage(String error);

    void updateCarPhotoSucceed();

    void createSucceed();

    RequestBody submenuRequest();

    void garnerOpera(SubMenu subMenu);

    void showRecord(List<AuctionCarOutside> auctionCarOutsides);

    void cancleSucceed();
}
