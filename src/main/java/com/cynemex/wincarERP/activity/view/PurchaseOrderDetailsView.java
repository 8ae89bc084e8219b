/*
 * Supplies bodies for detail, operation log, audit, cancellation and order info, receives the
 * detail, log and order beans, and confirms cancellation.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.ProcureOrderOperaLog;
import com.cynemex.wincarERP.uploadBean.PurchaseOrderDetails;

import okhttp3.RequestBody;

public interface PurchaseOrderDetailsView extends LoadSirView {
    RequestBody getDetailRequest();

    RequestBody getOperateLog();

    RequestBody getProcureAudit();
    RequestBody cancleProcureOrder();
    void showDetail(EvaluateTicketDetail detail);

    void showLog(ProcureOrderOperaLog operaLog);

    void showErrorMessage(String error);

    RequestBody requestOrderBody();

    void PurchaseOrderDetails(PurchaseOrderDetails orderInfo);

    void cancleSucceed();
}
