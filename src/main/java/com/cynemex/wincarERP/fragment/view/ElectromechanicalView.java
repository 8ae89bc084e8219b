/*
 * View contract that exposes damage data as a string-to-string map and accepts error text.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;

import java.util.Map;

public interface ElectromechanicalView extends LoadSirView {
    Map<String, String> getDamagePartJd();

    void showErrorMessage(String msg);
}
