package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.AuditOpera;
import com.cynemex.wincarERP.bean.NewestOrderAudit;

import okhttp3.RequestBody;

/**
 * @Description: 二手车销售订单审核
 */
public interface UsedSaleOrderView extends LoadSirView {

    /**
     * 显示弹窗
     */
    void showDialog();

    /**
     * 隐藏弹窗
     */
    void hideDialog();

    /**
     * 请求操作列表
     *
     * @return 请求操作列表参数
     */
    RequestBody requestAudit();

    /**
     * 显示操作列表
     *
     * @param auditOpera
     */
    void showAuditOpera(AuditOpera auditOpera);

    /**
     * 显示错误信息
     *
     * @param message
     */
    void showErrorMessage(String message);

    /**
     * 请求开始审核以后左上角的6个状态  6 个阶段的审核
     *
     * @return
     */
    RequestBody requestDetail();

    /**
     * 显示最新审核接口
     *
     * @param checkNews
     */
    void showNewestCheck(NewestOrderAudit checkNews);

    /**
     * 请求最新审核接口
     *
     * @return
     */
    RequestBody requestCheck();

    /**
     * 审核时候获取操作对象
     *
     * @return
     */
    RequestBody getAuditOpera();

    /**
     * 请求集团审核 接口的操作对象
     *
     * @return
     */
    RequestBody requestClique();

    /**
     * 请求圈主审核 接口的操作对象
     *
     * @return
     */
    RequestBody requestGroup();

    /**
     * Body for the manager-level audit, alongside requestClique and requestGroup.
     */
    RequestBody requestManager();

    /**
     * General audit success. The next two callbacks are the per-level results.
     */
    void auditSuccess();

    /**
     * Manager-level audit succeeded.
     */
    void manageCheckSuccess();

    /**
     * Clique-level audit succeeded.
     */
    void cliqueCheckSuccess();

}
