package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * @Description: 二手车采购订单编辑
 */
public interface UsedCarOrderEditView extends LoadSirView {

    /**
     * 显示错误信息
     *
     * @param
     */
    void showErrorMessage(String str);

    /**
     * 修改接口
     *
     * @return
     */
    RequestBody updateProcureEntrust();

    /**
     * 创建订单
     *
     * @return
     */
    RequestBody createProcureEntrust();

    /**
     * 显示
     */
    void showDialog();

    /**
     * 隐藏
     */
    void hideDialog();

}
