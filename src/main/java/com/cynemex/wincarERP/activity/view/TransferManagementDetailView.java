package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.EvaluateTicketDetail;

import okhttp3.RequestBody;

/**
 * @Description: 转移详情
 */
public interface TransferManagementDetailView extends LoadSirView {
    /**
     * 获取详情请求体
     *
     * @return
     */
    RequestBody getDetailRequest();

    /**
     * 显示详情
     *
     * @param bo
     */
    void showDetail(EvaluateTicketDetail bo);

    /**
     * 显示弹窗
     */
    void showDialog();

    /**
     * 隐藏弹窗
     */
    void hideDialog();

    /**
     * 错误信息
     *
     * @param str
     */
    void showErrorMessage(String str);

    /**
     * 操作接口的请求体
     */
    RequestBody checkTransferDetail();

    /**
     * 取消转移
     *
     * @return
     */
    RequestBody cancelTransfer();

    /**
     * Refresh hook that takes no arguments. The detail itself arrives only through showDetail.
     */
    void refreshData();
}
