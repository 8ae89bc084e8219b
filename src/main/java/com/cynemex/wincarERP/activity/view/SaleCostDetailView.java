/*
 * Sale-cost detail view contract declaring nothing beyond LoadSirView.
 */
package com.cynemex.wincarERP.activity.view;

public interface SaleCostDetailView extends LoadSirView {
}
