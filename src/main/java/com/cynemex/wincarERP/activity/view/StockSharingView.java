package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.StockSharingList;
import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

/**
 * @Description: 库存分享mvp
 */
public interface StockSharingView<P> extends LoadSirView {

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
     * 车辆分享
     *
     * @return 请求体
     */
    RequestBody vehicleSharing();

    /**
     * 根据条件请求列表数据
     *
     * @return 请求体
     */
    RequestBody selectBody();

    /**
     * 显示列表数据
     *
     * @param list
     */
    void showList(StockSharingList list);

    /**
     * 错误信息
     */
    void showError(String message);

    /**
     * 分享成功信息
     */
    void showSuccess(String message);

    /**
     * Loading dialog. Success comes back as text through showSuccess, and errors through
     * showError.
     */
    void showDialog();

    /**
     * Dismisses the dialog opened by showDialog.
     */
    void hideDialog();
}
