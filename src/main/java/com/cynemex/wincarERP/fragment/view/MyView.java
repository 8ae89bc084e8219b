/*
 * View contract that supplies okhttp bodies for dealer and division requests; the division result
 * comes back through showDivision, failures as error text.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;
import com.cynemex.wincarERP.bean.GetDivision;

import okhttp3.RequestBody;

public interface MyView extends LoadSirView {
    void showErrorMessage(String msg);

    /*数据请求*/
    RequestBody requestDealer();

    RequestBody requestDivision();

    void showDivision(GetDivision getDivision);


}
