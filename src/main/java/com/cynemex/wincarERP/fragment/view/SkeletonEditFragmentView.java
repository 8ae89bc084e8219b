/*
 * Skeleton-edit contract that exposes region and damage-point data as string maps and reports
 * errors.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;

import java.util.Map;

public interface SkeletonEditFragmentView extends LoadSirView {
    void showErrorMessage(String msg);

    Map<String, String> getOutsideRegion();

    Map<String, String> getDamagePoint();
}
