/*
 * A ViewPager that survives multi-finger gestures. Both touch methods pass the event to ViewPager,
 * and if it throws IllegalArgumentException they report the event as not handled instead of
 * crashing.
 */
package com.cynemex.wincarERP.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 图片缩放页用的 ViewPager：多指缩放时 ViewPager 会因手指序号失效抛出 IllegalArgumentException，这里吞掉这次事件
 */
public class MultiTouchViewPager extends ViewPager {

    public MultiTouchViewPager(Context context) {
        super(context);
    }

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false drops only this event; later events go through ViewPager again.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
