/*
 * Interior editing contract: hands out damage-point and region data as string maps and accepts
 * error text.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;

import java.util.Map;

public interface InsideEditFragmentView extends LoadSirView {
    Map<String, String> getInsideDamagePoint();

    Map<String, String> getInsideRegion();

    void showErrorMessage(String msg);
}
