/*
 * Rebate-detail view contract: supplies request bodies to load the detail and its pictures, cancel
 * the rebate and update inventory status, then receives the detail, refresh and error callbacks.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.CarRebateDetail;

import okhttp3.RequestBody;

public interface ReturnDetailView extends LoadSirView {

    /**
     * 根据返抵单编号查询单据信息
     *
     * @return RequestBody
     */
    RequestBody requestDetail();

    /**
     * 获取图片列表
     *
     * @return
     */
    RequestBody requestPicture();

    /**
     * 展示当前详情单数据
     *
     * @param data
     */
    void showDetail(CarRebateDetail data);

    /**
     * 取消返抵
     *
     * @return
     */
    RequestBody cancelRebate();

    /**
     * 列表刷新
     */
    void refreshData();

    /**
     * 错误信息
     */
    void showErrorMessage(String message);

    void showDialog();

    void hideDialog();

    /**
     * Request body for the inventory-status update, whose success is reported through
     * rebateCarInventoryStatusSucceed.
     */
    RequestBody rebateCarInventoryStatus();

    void rebateCarInventoryStatusSucceed();

}
