package com.cynemex.wincarERP.activity.view;

/**
 * Adds nothing to LoadSirView. Implementers supply the inherited load states and
 * showData.
 */
public interface EditProceduresInformationView extends LoadSirView {
}
