package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * @Description: 专卖审核
 */
public interface SpecialSaleExamineView extends LoadSirView {
    /**
     * 专卖审核
     *
     * @return
     */
    RequestBody requestBody();

    /**
     * 显示错误信息
     *
     * @param message
     */
    void showErrorMessage(String message);

    /**
     * 加载框
     */
    void showDialog();

    /**
     * 隐藏弹窗
     */
    void hideDialog();

    /**
     * 主管审核
     *
     * @return
     */
    RequestBody updateSpecialSalesByManager();

    /**
     * 主管审核成功
     */
    void showManagerSuccess();

    /**
     * 圈主审核成功
     */
    void showGroupSuccess();

    /**
     * 圈主审核
     *
     * @return
     */
    RequestBody updateSpecialSalesByGroup();

    /**
     * 集团审核
     *
     * @return
     */
    RequestBody updateSpecialSalesByClique();

}
