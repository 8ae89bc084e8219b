package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

/**
 * @Description: 返抵管理
 */

public interface RetreateManagementView extends LoadSirView {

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
     * 获取返抵管理列表
     *
     * @return
     */
    RequestBody requestRebate();

    /**
     * 错误信息
     *
     * @param message
     */
    void showErrorMessage(String message);
}
