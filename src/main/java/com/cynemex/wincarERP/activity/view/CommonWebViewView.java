/*
 * Declares nothing beyond LoadSirView; the web view screen uses only inherited calls.
 */
package com.cynemex.wincarERP.activity.view;

public interface CommonWebViewView extends LoadSirView {
}
