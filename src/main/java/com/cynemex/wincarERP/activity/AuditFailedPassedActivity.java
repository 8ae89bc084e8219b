/*
 * Tabbed list of audit records that did not pass, with one tab for each business area in the
 * user's menu. init checks nine menu keys in MainMenuController in a fixed order and adds a title
 * for each key that is present. It then builds one AuditFailedPassedFragment per title and gives
 * both lists to MyAdapter, which reads them by the same index. The news_type extra picks the
 * starting tab by looking up its title in the built list. Most ToBeAuditedView callbacks here have
 * empty bodies.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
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
import com.cynemex.wincarERP.fragment.AuditFailedPassedFragment;
import com.cynemex.wincarERP.support.MvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核未通过
 */
public class AuditFailedPassedActivity extends MvpActivity<ToBeAuditedView, ToBeAuditedPresenter> implements ToBeAuditedView {
    private TextView title;
    private TabLayout myTopicTab;
    private ViewPager mViewPager;
    /**
     * Titles in the order the tabs appear. A title's index is also its fragment's index in
     * fragmentList and its pager position.
     */
    private ArrayList<String> mMyTopicTitleList;
    /**
     * Filled only after every title is known, one fragment per title, so its size equals the title
     * count.
     */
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
        // A null menu id means the user lacks that menu, so its tab is left out and every later
        // tab moves one place to the left.
        if (MainMenuController.getInstance().getMenuId("purchase_leads_manage") != null) {
            mMyTopicTitleList.add("采购线索");
        }
        if (MainMenuController.getInstance().getMenuId("purchase_order_manage") != null) {
            mMyTopicTitleList.add("采购订单");
        }
        if (MainMenuController.getInstance().getMenuId("appraisal_manage") != null) {
            mMyTopicTitleList.add("评估工单");
        }
        if (MainMenuController.getInstance().getMenuId("inventory_manage") != null) {
            mMyTopicTitleList.add("库存管理");
        }
        if (MainMenuController.getInstance().getMenuId("allocate_car") != null) {
            mMyTopicTitleList.add("调拨管理");
        }
        if (MainMenuController.getInstance().getMenuId("return_car") != null) {
            mMyTopicTitleList.add("退车管理");
        }
        if (MainMenuController.getInstance().getMenuId("sales_leads_manage") != null) {
            mMyTopicTitleList.add("零售线索");
        }
        if (MainMenuController.getInstance().getMenuId("sales_work_manage") != null) {
            mMyTopicTitleList.add("销售工单");
        }
        if (MainMenuController.getInstance().getMenuId("sales_order_manage") != null) {
            mMyTopicTitleList.add("销售订单");
        }

        // Fragments are built in title order so that fragmentList and mMyTopicTitleList stay
        // index-aligned, which MyAdapter relies on. Each fragment gets the launching intent's
        // flags, less the new-task flag that a notification adds.
        for (String title : mMyTopicTitleList) {
            AuditFailedPassedFragment toBeAuditedFragment = AuditFailedPassedFragment.newInstance(title, getIntent().getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
            fragmentList.add(toBeAuditedFragment);
        }

        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        // Set to the tab count so that every page, once created, stays in memory and is not
        // rebuilt when the user swipes away and back.
        mViewPager.setOffscreenPageLimit(mMyTopicTitleList.size());
        mViewPager.setAdapter(myAdapter);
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

        //根据news_type设置viewPager指定显示的item
        int newsType = getIntent().getIntExtra("news_type", 0);
        // Stays 0 when news_type is missing or not listed, which opens the first tab.
        int position = 0;
        // Several codes lead to the same tab, for example 77, 771, 772 and 773. indexOf returns -1
        // when that tab was not added, such as inventory codes when inventory_manage is absent.
        switch (newsType) {
            case 71: //采购线索
                position = mMyTopicTitleList.indexOf("采购线索");
                break;
            case 72: //采购订单
                position = mMyTopicTitleList.indexOf("采购订单");
                break;
            case 73: //评估工单
                position = mMyTopicTitleList.indexOf("评估工单");
                break;
            case 74: //零售线索
                position = mMyTopicTitleList.indexOf("零售线索");
                break;
            case 75: //销售工单
                position = mMyTopicTitleList.indexOf("销售工单");
                break;
            case 76: //销售订单
                position = mMyTopicTitleList.indexOf("销售订单");
                break;
            case 77: //库存管理
                position = mMyTopicTitleList.indexOf("库存管理");
                break;
            case 78: //退车管理
                position = mMyTopicTitleList.indexOf("退车管理");
                break;
            case 79: //调拨管理
                position = mMyTopicTitleList.indexOf("调拨管理");
                break;
            case 771: //库存管理
                position = mMyTopicTitleList.indexOf("库存管理");
                break;
            case 772: //库存管理
                position = mMyTopicTitleList.indexOf("库存管理");
                break;
            case 773: //库存管理
                position = mMyTopicTitleList.indexOf("库存管理");
                break;
        }

        // Guards the case where no menu is present. A -1 from indexOf leaves the pager on its
        // default first page. For example, with only the purchase leads and inventory tabs,
        // news_type 772 gives index 1, the second tab.
        if (mMyTopicTitleList.size() > 0) {
            //当position有值时，将viewPager切换到指定页码
            if (position != -1) {
                mViewPager.setCurrentItem(position);
            }
        }
    }

    @Override
    protected void initTitle() {
        TextView titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("审核未通过");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                // Back closes the screen at once with no confirmation, because nothing is being
                // edited here.
                finish();
                break;
        }
    }

    /**
     * Pages come from fragmentList and titles from mMyTopicTitleList at the same position.
     * getCount uses the fragment list, so the two lists must stay the same length.
     */
    private class MyAdapter extends FragmentPagerAdapter {
        MyAdapter(FragmentManager fm) {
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
    public void showData(Object headPurchaseFollowUpBean) {

    }
}
