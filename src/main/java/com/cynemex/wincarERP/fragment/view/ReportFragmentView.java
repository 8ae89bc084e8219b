/*
 * Report view contract that supplies one okhttp info-request body and accepts error text.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;

import okhttp3.RequestBody;

public interface ReportFragmentView extends LoadSirView {
    /*数据请求*/

    RequestBody requestInfo();

    void showErrorMessage(String msg);

}
