package com.cynemex.wincarERP.activity.view;

import java.util.Map;

/**
 * Damage detail view. getDamageList returns only string keys and
 * values.
 */
public interface DamageDetailView extends LoadSirView {
    Map<String, String> getDamageList();

    void showErrorMessage(String error);
}
