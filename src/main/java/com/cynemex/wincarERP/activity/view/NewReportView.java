/*
 * Hands out report fields as string pairs and shows errors as text.
 */
package com.cynemex.wincarERP.activity.view;

import java.util.Map;

public interface NewReportView extends LoadSirView {
    void showErrorMessage(String error);
    Map<String, String> getNewReport();
}
