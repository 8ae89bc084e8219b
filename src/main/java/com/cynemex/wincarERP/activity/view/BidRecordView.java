/*
 * Bid record screen contract: supplies the auction result query body and displays failure text.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * 竞拍记录展示接口
 */
public interface BidRecordView extends LoadSirView {

    /**
     * 竞拍结果接口请求参数
     *
     * @return
     */
    RequestBody requestRecord();

    void showErrorMessage(String string);

}
