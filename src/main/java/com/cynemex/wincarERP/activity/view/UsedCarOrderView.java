/*
 * Used-car purchase order view contract: supplies request bodies to load the order, submit it and
 * send it back. The submit and send-back requests each pair with their own success callback,
 * alongside a loading dialog and error text.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface UsedCarOrderView extends LoadSirView {

    /**
     * 获取详情请求体
     *
     * @return
     */
    RequestBody getProcureEntrust();

    /**
     * 显示错误信息
     *
     * @param message
     */
    void showErrorMessage(String message);

    /**
     * 显示弹窗
     */
    void showDialog();

    /**
     * 隐藏弹窗
     */
    void hideDialog();

    /**
     * 使之生效
     *
     * @return
     */
    RequestBody updateProcureOrderSubmit();

    /**
     * 显示提交成功
     */
    void showSubmitSucceed();

    /**
     * 退回
     *
     * @return
     */
    RequestBody createProcureAudit();

    /**
     * 退回成功
     */
    void createAuditSucceed();

}
