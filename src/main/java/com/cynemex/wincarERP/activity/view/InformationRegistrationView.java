package com.cynemex.wincarERP.activity.view;

/**
 * Adds nothing to LoadSirView. The whole contract is inherited.
 */
public interface InformationRegistrationView extends LoadSirView {
}
