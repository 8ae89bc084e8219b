package com.cynemex.wincarERP.activity.view;

/**
 * Adds nothing to LoadSirView. The inherited callbacks are the whole contract.
 */
public interface EditVehicleInformationView extends LoadSirView {
}
