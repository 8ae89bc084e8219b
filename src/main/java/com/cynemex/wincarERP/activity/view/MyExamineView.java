/*
 * Adds no members; binding D to String makes showData take a String.
 */
package com.cynemex.wincarERP.activity.view;

public interface MyExamineView extends LoadSirView<String> {
}
