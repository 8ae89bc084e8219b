package com.cynemex.wincarERP.activity.view;

/**
 * Adds nothing to LoadSirView<String>. The whole contract is inherited.
 */
public interface InformationRegistrationView extends LoadSirView<String> {
}
