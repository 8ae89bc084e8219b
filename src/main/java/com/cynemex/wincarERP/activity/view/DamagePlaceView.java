package com.cynemex.wincarERP.activity.view;

import java.util.Map;

/**
 * Damage place view. getDamagePart returns only string pairs.
 */
public interface DamagePlaceView extends LoadSirView {
    Map<String, String> getDamagePart();
    void showErrorMessage(String error);
}
