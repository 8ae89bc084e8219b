/*
 * Passes item clicks on to onNoDoubleItemClick at most once per MIN_CLICK_DELAY_TIME milliseconds.
 * Time is measured with elapsedRealtime, which changes to the wall clock do not move.
 */
package com.cynemex.wincarERP.view;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

/**
 * 防止重复点击的列表项点击监听：距上次生效的点击不到 1 秒的点击被忽略
 */
public abstract class NoDoubleItemClickListener implements AdapterView.OnItemClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = SystemClock.elapsedRealtime();
        // A lastClickTime of 0 marks that no click has passed yet, so the first click always goes
        // through.
        if (lastClickTime == 0 || currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleItemClick(parent, view, position, id);
        }
    }

    public abstract void onNoDoubleItemClick(AdapterView<?> parent, View view, int position, long id);
}
