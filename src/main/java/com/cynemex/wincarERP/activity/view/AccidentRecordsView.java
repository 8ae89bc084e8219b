/*
 * Accident records screen contract: supplies the query body and displays failure messages.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * 事故记录接口
 */
public interface AccidentRecordsView extends LoadSirView {

    /**
     * 事故记录查询请求的参数
     * @return
     */
    RequestBody requestInfo();

    void showErrorMessage(String string);
}
