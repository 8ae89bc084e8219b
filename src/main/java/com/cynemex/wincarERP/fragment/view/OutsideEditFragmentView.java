/*
 * Exterior editing contract that exposes damage points and regions as string maps and takes error
 * text.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;

import java.util.Map;

public interface OutsideEditFragmentView extends LoadSirView {
    Map<String, String> getDamagePoint();

    Map<String, String> getOutsideRegion();

    void showErrorMessage(String msg);
}
