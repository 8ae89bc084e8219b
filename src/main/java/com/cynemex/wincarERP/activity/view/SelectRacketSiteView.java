package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * @Description: 选择场地mvp
 */
public interface SelectRacketSiteView extends LoadSirView {
    /**
     * 获取列表请求体
     *
     * @return
     */
    RequestBody requestSite();

    /**
     * 显示错误信息
     *
     * @param message
     */
    void showErrorMessage(String message);

    /**
     * 展示弹窗
     */
    void showDialog();

    /**
     * 隐藏弹窗
     */
    void hideDialog();

    /**
     * 切换发车场
     *
     * @return
     */
    RequestBody requestOutside();

    /**
     * 刷新数据
     */
    void backAndRefresh();

}
