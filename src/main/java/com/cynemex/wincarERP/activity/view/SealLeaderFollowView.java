package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * @Description: Seal Leader 跟进
 */
public interface SealLeaderFollowView extends LoadSirView {

    /**
     * 显示错误信息
     *
     * @param message
     */
    void showErrorMessage(String message);

    /**
     * 获取跟进参数
     *
     * @return
     */
    RequestBody getSealLeaderFollow();

}
