/*
 * Audit screen contract: four request bodies for the audit steps, with failures shown as text.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface AuditView extends LoadSirView {

    void showErrorMessage(String string);

    RequestBody retailAudit();

    RequestBody createRequest();

    RequestBody createFollowupCheck();

    RequestBody sealLeaderAudit();
}
