/*
 * To-be-audited view contract declaring nothing beyond LoadSirView.
 */
package com.cynemex.wincarERP.activity.view;

public interface ToBeAuditedView extends LoadSirView {
}
