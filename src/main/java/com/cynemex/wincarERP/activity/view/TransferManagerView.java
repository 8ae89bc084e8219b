package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

/**
 * Transfer manager screen. getRequest supplies the body for the three-stage call.
 */
public interface TransferManagerView extends LoadSirView {

    /**
     * 调用菜单接口
     *
     * @param bo 菜单实体类
     */
    void garnerOpera(SubMenu bo);

    /**
     * 获取需要返回的子菜单
     *
     * @return
     */
    RequestBody submenuRequest();

    /**
     * @param message err
     */
    void showErrorMessage(String message);

    /**
     * 调用三个阶段接口
     *
     * @return RequestBody
     */
    RequestBody getRequest();

}
