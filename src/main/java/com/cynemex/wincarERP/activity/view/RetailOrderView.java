package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

/**
 * @Description: 零售订单
 */

public interface RetailOrderView<P> extends LoadSirView {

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
     * 报价来源网络
     *
     * @return
     */
    RequestBody getRequestSourceNetwork();

    /**
     * 显示条件选择数据
     *
     * @param o 对象
     */
    void showLeadsCondition(Object o);

    /**
     * 调用条件选择接口
     *
     * @return
     */
    RequestBody leadsCondition();

    /**
     * 显示列队
     *
     * @param o
     */
    void showList(Object o);

    /**
     * 获取列表请求体参数
     *
     * @return
     */
    RequestBody getSaleList();

    /**
     * 错误信息
     */
    void showError(String message);


}
