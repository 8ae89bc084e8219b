/*
 * Detail view contract: supplies request bodies for the detail and its follow-up information,
 * receives the SealLeaderDetail to display, and shows error messages.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.SealLeaderDetail;

import okhttp3.RequestBody;

public interface SealLeaderDetailView extends LoadSirView {
    /**
     * 获取详情参数
     *
     * @return
     */
    RequestBody getRequest();

    /**
     * 显示seal数据
     *
     * @param data
     */
    void showDetail(SealLeaderDetail data);

    /**
     * 错误信息
     */
    void showErrorMessage(String message);

    /**
     * 获取跟进信息
     */
    RequestBody getFollowRequest();
}
