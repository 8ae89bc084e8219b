/*
 * Stand-in for PickerView's CustomListener (com.bigkoo.pickerview, not served by any registry here).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    /**
     * Called once with the caller's own layout (given to setLayoutRes) after it is inflated, so the
     * caller can find and wire its buttons.
     */
    void customLayout(View v);
}
