/*
 * Builds the pending-review screen: a scrollable tab strip over a ViewPager of ToBeAuditedFragment
 * pages, with a tab only for each menu key that MainMenuController returns an id for. Titles and
 * fragments are kept in two parallel lists that MyAdapter reads by position. After the pager is
 * set up, the news_type intent extra chooses which tab is shown first. The callbacks from
 * ToBeAuditedView have empty bodies.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ToBeAuditedPresenter;
import com.cynemex.wincarERP.activity.view.ToBeAuditedView;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.fragment.ToBeAuditedFragment;
import com.cynemex.wincarERP.support.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ToBeAuditedActivity extends MvpActivity<ToBeAuditedView, ToBeAuditedPresenter> implements ToBeAuditedView {
    private TextView title;
    private TabLayout myTopicTab;
    private ViewPager mViewPager;
    private ArrayList<String> mMyTopicTitleList;
    private List<Fragment> fragmentList;

    @Override
    public ToBeAuditedPresenter createPresenter() {
        return new ToBeAuditedPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_to_be_audited;
    }

    @Override
    protected void init() {
        mMyTopicTitleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        myTopicTab = (TabLayout) findViewById(R.id.tab_layout);
        // Each check adds a title only when getMenuId returns non-null for its key. Because the
        // order is fixed, a missing key shifts the later tabs left: with only
        // purchase_order_manage and return_car present, 采购订单 is at 0 and 退车管理 is at 1.
        if (null != MainMenuController.getInstance().getMenuId("purchase_leads_manage")) {
            mMyTopicTitleList.add("采购线索");
        }
        if (null != MainMenuController.getInstance().getMenuId("purchase_order_manage")) {
            mMyTopicTitleList.add("采购订单");
        }
        if (null != MainMenuController.getInstance().getMenuId("appraisal_manage")) {
            mMyTopicTitleList.add("评估工单");
        }
        if (null != MainMenuController.getInstance().getMenuId("sales_leads_manage")) {
            mMyTopicTitleList.add("零售线索");
        }
        if (null != MainMenuController.getInstance().getMenuId("sales_work_manage")) {
            mMyTopicTitleList.add("销售工单");
        }
        if (null != MainMenuController.getInstance().getMenuId("sales_order_manage")) {
            mMyTopicTitleList.add("销售订单");
        }
        if (null != MainMenuController.getInstance().getMenuId("inventory_manage")) {
            mMyTopicTitleList.add("库存管理");
        }
        if (null != MainMenuController.getInstance().getMenuId("allocate_car")) {
            mMyTopicTitleList.add("调拨管理");
        }
        if (null != MainMenuController.getInstance().getMenuId("return_car")) {
            mMyTopicTitleList.add("退车管理");
        }
        // One fragment per title, built in the same loop, so fragmentList and mMyTopicTitleList
        // line up index for index.
        for (String title : mMyTopicTitleList) {
            ToBeAuditedFragment fragment = ToBeAuditedFragment.newInstance(title);
            fragmentList.add(fragment);
        }
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        // Setting the offscreen limit to the tab count keeps every page's fragment alive once it
        // is created, so switching between tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(mMyTopicTitleList.size());
        mViewPager.setAdapter(myAdapter);
        // Scrollable mode lets as many as nine tabs run past the screen edge instead of being
        // squeezed to fit.
        myTopicTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        myTopicTab.setupWithViewPager(mViewPager);
        myTopicTab.setTabsFromPagerAdapter(myAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        int position = 0;
        // With no news_type extra the value is 0, which falls to the default branch and leaves the
        // first tab selected.
        int whichNews = getIntent().getIntExtra("news_type", 0);
        // Codes are matched to tab titles, not fixed indexes, because tab positions depend on
        // which menus exist; 57, 571, 572 and 573 all open 库存管理. For example, 52 with no
        // purchase_leads_manage menu finds 采购订单 at index 0.
        switch (whichNews) {
            case 51:
                position = mMyTopicTitleList.indexOf("采购线索");
                break;
            case 52:
                position = mMyTopicTitleList.indexOf("采购订单");
                break;
            case 53:
                position = mMyTopicTitleList.indexOf("评估工单");
                break;
            case 54:
                position = mMyTopicTitleList.indexOf("零售线索");
                break;
            case 55:
                position = mMyTopicTitleList.indexOf("销售工单");
                break;
            case 56:
                position = mMyTopicTitleList.indexOf("销售订单");
                break;
            case 57:
                position = mMyTopicTitleList.indexOf("库存管理");
                break;
            case 58:
                position = mMyTopicTitleList.indexOf("退车管理");
                break;
            case 59:
                position = mMyTopicTitleList.indexOf("调拨管理");
                break;
            case 571:
                position = mMyTopicTitleList.indexOf("库存管理");
                break;
            case 572:
                position = mMyTopicTitleList.indexOf("库存管理");
                break;
            case 573:
                position = mMyTopicTitleList.indexOf("库存管理");
                break;
            default:
                break;
        }
        // indexOf returns -1 when the matching tab was not added, and the pager then stays on its
        // first page; the size check skips selection when there are no tabs.
        if (mMyTopicTitleList.size() > 0 && position != -1) {
            mViewPager.setCurrentItem(position);
        }
    }

    @Override
    protected void initTitle() {
        // Sets up the back label on the title bar; onClick finishes the screen when title_back is
        // tapped.
        TextView titleBack = ((TextView) findViewById(R.id.title_back));
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = ((TextView) findViewById(R.id.title_text));
        title.setText("待审核");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }


    @Override
    public Context curContext() {
        return null;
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

    /**
     * Serves pages and tab labels from the two lists by the same position, relying on init having
     * filled them to the same length.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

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
            return mMyTopicTitleList.get(position);
        }
    }
}
