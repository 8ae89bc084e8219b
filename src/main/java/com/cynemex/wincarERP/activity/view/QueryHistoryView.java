/*
 * Query-history view contract that adds an error-message callback to LoadSirView.
 */
package com.cynemex.wincarERP.activity.view;

public interface QueryHistoryView extends LoadSirView {

    /**
     * 错误信息
     *
     * @param message
     */
    void showErrorMessage(String message);

}
