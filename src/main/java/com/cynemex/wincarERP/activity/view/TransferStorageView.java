package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * @Description: 转移入库 mvp 界面
 */
public interface TransferStorageView extends LoadSirView {
    /**
     * 请求参数
     *
     * @return 参数体
     */
    RequestBody getRequestBody();

    /**
     * 错误信息
     *
     * @param str
     */
    void showErrorMessage(String str);

    /**
     * 验证该转移单,后面是否有后续审核或接车操作,重新编辑时需判断
     */
    RequestBody checkTransferDetail();

}
