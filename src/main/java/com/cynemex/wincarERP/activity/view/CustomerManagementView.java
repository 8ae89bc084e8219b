/*
 * Customer management list contract: list query body plus the submenuRequest and garnerOpera pair
 * for permitted operations.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

/**
 * 客户管理界面的接口
 */
public interface CustomerManagementView extends LoadSirView {
    void showErrorMessage(String string);

    RequestBody getUserInfoList();

    RequestBody submenuRequest();


    void garnerOpera(SubMenu response);
}
