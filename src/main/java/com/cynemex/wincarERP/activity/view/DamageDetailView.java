package com.cynemex.wincarERP.activity.view;

import java.util.Map;

/**
 * Damage detail view. showData receives a String, and getDamageList returns only string keys and
 * values.
 */
public interface DamageDetailView extends LoadSirView<String> {
    Map<String, String> getDamageList();

    void showErrorMessage(String error);
}
