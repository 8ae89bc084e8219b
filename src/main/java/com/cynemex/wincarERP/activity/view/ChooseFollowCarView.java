package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * @Project: WinCar
 * @Package: com.cynemex.wincarERP.activity.view
 * @Description: 选择跟进车辆
 */
public interface ChooseFollowCarView extends LoadSirView {

    /**
     * Named showError here, not showErrorMessage as in most other views.
     */
    void showError(String error);

    /**
     * 获取车辆的请求参数
     * @return
     */
    RequestBody getSaleCar();
}
