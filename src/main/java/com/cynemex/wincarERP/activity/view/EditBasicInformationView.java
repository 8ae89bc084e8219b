package com.cynemex.wincarERP.activity.view;

/**
 * Adds nothing to LoadSirView. All load-state callbacks and showData come from the
 * base.
 */
public interface EditBasicInformationView extends LoadSirView {
}
