package com.cynemex.wincarERP.activity.view;

/**
 * Adds nothing to LoadSirView<String>. Only the inherited callbacks apply.
 */
public interface InsideAuctionMenuView extends LoadSirView<String> {
}
