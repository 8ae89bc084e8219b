package com.cynemex.wincarERP.activity.view;

/**
 * Adds nothing to LoadSirView. Implementers owe only the inherited callbacks.
 */
public interface ImageDetailsView extends LoadSirView {
}
