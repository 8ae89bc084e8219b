package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

/**
 * Sale order list. getRequest supplies the list body and submenuRequest the submenu body.
 */
public interface SaleOrderView extends LoadSirView {

    /**
     * 调用菜单接口
     *
     * @param bo 菜单实体类
     */
    void garnerOpera(SubMenu bo);

    /**
     * @return subMenu
     */
    RequestBody submenuRequest();

    /**
     * @return saleOrder request
     */
    RequestBody getRequest();

    /**
     * 错误信息
     */
    void showErrorMessage(String message);
}
