package com.cynemex.wincarERP.activity.view;

/**
 * Adds nothing to LoadSirView<String>. Implementers still provide every load-state callback and
 * showData(String).
 */
public interface DerivativeView extends LoadSirView<String> {
}
