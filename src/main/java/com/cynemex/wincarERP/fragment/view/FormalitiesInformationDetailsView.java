/*
 * View contract that extends LoadSirView with only an error-message callback.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;

public interface FormalitiesInformationDetailsView extends LoadSirView {

    void showErrorMessage(String msg);
}
