package com.cynemex.wincarERP.activity.view;

/**
 * Adds nothing to LoadSirView<String>. All load-state callbacks and showData(String) come from the
 * base.
 */
public interface EditBasicInformationView extends LoadSirView<String> {
}
