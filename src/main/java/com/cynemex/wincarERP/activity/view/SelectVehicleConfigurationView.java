/*
 * Vehicle-configuration view contract: supplies the car-message request body, shows the returned
 * CarMessageBean and reports errors through showErrorCode.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.uploadBean.CarMessageBean;

import okhttp3.RequestBody;

public interface SelectVehicleConfigurationView extends LoadSirView {

    /**
     * 获取请求体参数
     *
     * @return
     */
    RequestBody carMessage();

    /**
     * 展示car数据
     *
     * @param data
     */
    void showCarMessage(CarMessageBean data);

    /**
     * 错误信息
     */
    void showErrorCode(String message);

    /**
     * Loading dialog, closed by dismissDialog rather than hideDialog.
     */
    void showDialog();

    void dismissDialog();
}
