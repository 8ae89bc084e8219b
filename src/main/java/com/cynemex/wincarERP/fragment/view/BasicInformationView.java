/*
 * Marker view contract that adds no methods beyond those inherited from LoadSirView.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;

public interface BasicInformationView extends LoadSirView  {
}
