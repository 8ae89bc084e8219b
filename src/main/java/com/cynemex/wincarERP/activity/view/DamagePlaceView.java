package com.cynemex.wincarERP.activity.view;

import java.util.Map;

/**
 * Damage place view. getDamagePart returns only string pairs, and showData receives a String.
 */
public interface DamagePlaceView extends LoadSirView<String> {
    Map<String, String> getDamagePart();
    void showErrorMessage(String error);
}
