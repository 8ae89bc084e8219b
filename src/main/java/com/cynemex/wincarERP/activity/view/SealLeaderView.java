package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

/**
 * @Description: Seal Leader mvp
 */
public interface SealLeaderView extends LoadSirView {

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
     * 显示条件选择数据
     *
     * @param o 对象
     */
    void leadsCondition(Object o);

    /**
     * 调用条件选择接口
     *
     * @return
     */
    RequestBody leadsCondition();

    /**
     * 根据条件请求列表数据
     *
     * @return 请求体
     */
    RequestBody selectBody();

    /**
     * 错误信息
     */
    void showErrorMessage(String message);

}
