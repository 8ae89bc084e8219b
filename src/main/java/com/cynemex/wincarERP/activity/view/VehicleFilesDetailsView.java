/*
 * Vehicle-file detail view contract: supplies the detail request body, receives the
 * EvaluateTicketDetail to display, and shows error messages.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.EvaluateTicketDetail;

import okhttp3.RequestBody;

public interface VehicleFilesDetailsView extends LoadSirView {
    /**
     * 获取详情请求体
     *
     * @return
     */
    RequestBody getDetailRequest();

    /**
     * 错误信息
     *
     * @param str
     */
    void showErrorMessage(String str);

    /**
     * 显示详情
     *
     * @param o
     */
    void showDetail(EvaluateTicketDetail o);

}
