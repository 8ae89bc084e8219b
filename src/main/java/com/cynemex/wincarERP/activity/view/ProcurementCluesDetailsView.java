/*
 * Supplies detail and follow-up request bodies, receives the detail bean and shows text errors;
 * showData takes a String.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.ProcurementLeaderDetail;

import okhttp3.RequestBody;

public interface ProcurementCluesDetailsView<T> extends LoadSirView<String> {
    RequestBody selectDetail();

    RequestBody selectFollow();

    void showDetails(ProcurementLeaderDetail detail);

    void showErrorMessage(String error);


}
