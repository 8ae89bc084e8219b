/*
 * Stock-share view contract declaring nothing beyond LoadSirView.
 */
package com.cynemex.wincarERP.activity.view;

public interface StockShareView extends LoadSirView {
}
