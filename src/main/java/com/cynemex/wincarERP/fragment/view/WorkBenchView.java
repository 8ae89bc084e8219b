package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;
import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

/**
 * Four numbered submenuRequest and garnerOpera methods of identical shape; errors go to showError,
 * not showErrorMessage.
 */
public interface WorkBenchView extends LoadSirView {
    void showError(String msg);

    RequestBody submenuRequest1();

    void garnerOpera1(SubMenu dealerMenuBean);


    RequestBody submenuRequest2();

    void garnerOpera2(SubMenu subMenu);

    RequestBody submenuRequest3();

    void garnerOpera3(SubMenu subMenu);

    RequestBody submenuRequest4();

    void garnerOpera4(SubMenu subMenu);

    void showDialog();

    void hideDialog();


}
