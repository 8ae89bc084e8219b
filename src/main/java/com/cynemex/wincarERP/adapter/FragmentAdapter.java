/*
 * Serves a caller-owned list of fragments to a ViewPager, one page per entry, in list order.
 */
package com.cynemex.wincarERP.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面适配器，页面就是给定的 fragment 列表，按列表顺序
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // Keeps the caller's list itself, not a copy; after changing it, call notifyDataSetChanged
        // so the pager sees the new count.
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
