/*
 * Supplies bodies for photos, the submenu, car detail and auction creation; receives photos, the
 * submenu and the detail bean; confirms creation and toggles a dialog.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.DetailAuctionCar;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.bean.SubMenu;

import java.util.List;

import okhttp3.RequestBody;

public interface InsideSendDetailView extends LoadSirView {

    RequestBody requestPhoto();


    void showCarPic(List<PhotoUrl> photoUrls);

    void showErrorMessage(String error);

    RequestBody submenuRequest();

    void garnerOpera(SubMenu subMenu);
    void showDialog();
    void hideDialog();

    RequestBody GetDetailAuctionCar();

    void showDetailAuctionCar(DetailAuctionCar detailAuctionCar);

    RequestBody createAuction();

    void createAuctionSucceed();
}
