/*
 * View contract that supplies okhttp bodies for history and insurance queries; here only errors
 * have a display callback.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;

import okhttp3.RequestBody;

public interface QueryHistoryView extends LoadSirView {
    /*数据请求*/
    RequestBody requestHistory();

    RequestBody requestInsurance();

    void showErrorMessage(String msg);


}
