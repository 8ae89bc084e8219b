/*
 * Sale type change audit screen contract: getDetail loads the change, requestAudit submits the
 * decision, and auditSuccess or showErrorMessage reports the outcome.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * 变更销售类型审核接口
 */
public interface ApprovedSaleTypeView extends LoadSirView {

    /**
     * 变更类型详情接口的请求参数
     * @return
     */
    RequestBody getDetail();

    /**
     * 变更销售类型审核提交的参数
     * @return
     */
    RequestBody requestAudit();

    void auditSuccess();

    void showErrorMessage(String string);

    void hideDialog();

    void showDialog();
}
