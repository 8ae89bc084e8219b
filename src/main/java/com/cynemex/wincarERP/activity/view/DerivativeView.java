package com.cynemex.wincarERP.activity.view;

/**
 * Adds nothing to LoadSirView. Implementers still provide every load-state callback and showData.
 */
public interface DerivativeView extends LoadSirView {
}
