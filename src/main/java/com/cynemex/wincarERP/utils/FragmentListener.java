/*
 * A callback through which a fragment passes an editable flag and a state string.
 */
package com.cynemex.wincarERP.utils;

public interface FragmentListener {
    void sendBoolean(boolean editable,String state);
}
