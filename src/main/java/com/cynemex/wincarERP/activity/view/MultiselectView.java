/*
 * Adds nothing; with D bound to String, the inherited showData takes a String.
 */
package com.cynemex.wincarERP.activity.view;

public interface MultiselectView extends LoadSirView<String> {
}
