/*
 * Query-result view contract: supplies the report request body and receives error messages.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface QueryResultView extends LoadSirView {

    /**
     * 请求报告
     * @return
     */
    RequestBody requestReport();

    /**
     * 错误信息
     */
    void showErrorMessage(String message);

}
