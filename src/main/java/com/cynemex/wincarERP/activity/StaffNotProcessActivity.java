/*
 * Shows a back button above a two-tab pager of StaffNotProcessFragment pages, one for each title
 * in itemTitle. init builds the titles and fragments as parallel lists that the anonymous
 * FragmentPagerAdapter reads by the same position, and TabLayout takes its labels from
 * getPageTitle. The callbacks required by StaffNotProcessView have empty bodies.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.StaffNotProcessPresenter;
import com.cynemex.wincarERP.activity.view.StaffNotProcessView;
import com.cynemex.wincarERP.fragment.StaffNotProcessFragment;
import com.cynemex.wincarERP.support.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class StaffNotProcessActivity extends MvpActivity<StaffNotProcessView, StaffNotProcessPresenter> implements StaffNotProcessView {
    private TextView titleBack;
    private TextView title;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<String> itemTitle;
    private List<Fragment> fragmentList;
    @Override
    public StaffNotProcessPresenter createPresenter() {
        return new StaffNotProcessPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_staff_not_process;
    }

    @Override
    protected void init() {
        itemTitle = new ArrayList<>();
        fragmentList = new ArrayList<>();
        itemTitle.add("采购");
        itemTitle.add("销售");
        // Each fragment receives its tab title through newInstance, so the order of itemTitle sets
        // the order of the pages.
        for (final String title : itemTitle) {
            StaffNotProcessFragment fragment = StaffNotProcessFragment.newInstance(title);
            fragmentList.add(fragment);
        }
        tabLayout = findViewById(R.id.staff_not_process_tab);
        viewPager = findViewById(R.id.staff_not_process_pager);
        // getItem and getPageTitle index two separate lists with the same position, so itemTitle
        // and fragmentList must stay the same length or paging will go out of bounds.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return itemTitle.get(position);
            }
        });
        // Creates one tab for each adapter page, labelled through getPageTitle, and keeps tab
        // selection and swiping in step; it needs the adapter set first.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initTitle() {
        titleBack = ((TextView) findViewById(R.id.title_back));
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        // The activity is the click listener, and onClick finishes the screen only for title_back.
        titleBack.setOnClickListener(this);
        title = ((TextView) findViewById(R.id.title_text));
        title.setText("员工未处理");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
                default:
                    break;
        }
    }

    /**
     * Gives the presenter the activity itself as its Context.
     */
    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(Object data) {

    }
}
