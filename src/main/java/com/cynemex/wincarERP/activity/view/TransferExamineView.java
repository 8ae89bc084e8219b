package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * @Description: 转移审核 mvp 界面
 */
public interface TransferExamineView extends LoadSirView {
    /**
     * 请求参数
     *
     * @return 参数体
     */
    RequestBody checkTransferDetail();

    /**
     * 错误信息
     *
     * @param str
     */
    void showErrorMessage(String str);

    /**
     * 加载
     */
    void showDialog();

    /**
     * 隐藏加载
     */
    void hideDialog();

    /**
     * @return 圈主审核 未选择公共库存 请求
     */
    RequestBody UpdateInventoryCarTransferPublicCheck();

    /**
     * @return 圈主审核 已选择公共库存 请求
     */
    RequestBody UpdateInventoryCarTransferPublicGroupCheck();

    /**
     * 转移审核成功
     */
    void showTransferSuccess();
}
