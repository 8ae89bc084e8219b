package com.cynemex.wincarERP.activity.view;

/**
 * Adds nothing to LoadSirView. Only the inherited callbacks apply.
 */
public interface InsideAuctionMenuView extends LoadSirView {
}
