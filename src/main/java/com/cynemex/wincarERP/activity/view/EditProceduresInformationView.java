package com.cynemex.wincarERP.activity.view;

/**
 * Adds nothing to LoadSirView<String>. Implementers supply the inherited load states and
 * showData(String).
 */
public interface EditProceduresInformationView extends LoadSirView<String> {
}
