/*
 * Transfer-detail view contract: supplies the transfer-check request body and shows error
 * messages.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface TransferDetailView extends LoadSirView {

    /**
     * 显示错误信息
     *
     * @param str
     */
    void showErrorMessage(String str);

    /**
     * 验证该转移单,后面是否有后续审核或接车操作,重新编辑时需判断
     */
    RequestBody checkTransferDetail();

}
