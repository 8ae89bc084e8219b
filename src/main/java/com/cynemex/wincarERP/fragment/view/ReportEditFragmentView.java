/*
 * Report edit contract: damage points and the save payload go out as string maps, and save success
 * or error text comes back through callbacks.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;

import java.util.Map;

public interface ReportEditFragmentView extends LoadSirView {
    Map<String, String> getDamagePoint();

    void saveSucceed();

    /*数据请求*/
    Map<String, String> saveDamage();


    void showErrorMessage(String msg);
}
