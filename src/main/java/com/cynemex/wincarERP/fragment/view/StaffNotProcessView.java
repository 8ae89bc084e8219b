/*
 * View contract that supplies a follow-up count request body and receives error text.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;

import okhttp3.RequestBody;

public interface StaffNotProcessView extends LoadSirView {

    RequestBody getSaleFollowUpNum();

    void showErrorMessage(String msg);

}
