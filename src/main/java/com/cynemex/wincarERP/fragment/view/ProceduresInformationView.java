/*
 * Marker view contract with no members of its own beyond those of LoadSirView.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;

public interface ProceduresInformationView extends LoadSirView {

}
