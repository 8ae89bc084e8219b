/*
 * Supplies one request body for a ticket follow-up and shows errors as text.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface EvaluateTicketFollowView extends LoadSirView {
    void showErrorMessage(String error);
    RequestBody getRequest();
}
