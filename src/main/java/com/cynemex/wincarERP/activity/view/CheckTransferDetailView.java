/*
 * Adds nothing to LoadSirView; the transfer detail screen needs only inherited calls.
 */
package com.cynemex.wincarERP.activity.view;

public interface CheckTransferDetailView extends LoadSirView {

}
