/*
 * A ViewPager that never pages by swipe. It neither intercepts nor handles touches, so pages
 * change only through setCurrentItem while child views still get their touches.
 */
package com.cynemex.wincarERP.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能左右滑动翻页的 ViewPager，只能由 setCurrentItem 切换页面（如顶部的选项卡）
 */
public class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //不处理滑动，触摸事件交给子视图
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves every gesture to the page's children.
        return false;
    }
}
