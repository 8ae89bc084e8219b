/*
 * Builds a tabbed screen of follow-up lists, with one tab per business area found in the current
 * user's menu. init checks four menu keys on the MainMenuController singleton and collects a title
 * for each key present. It then creates one ToFollowUpFragment per title and hands both parallel
 * lists to the inner adapter, which feeds the ViewPager and the TabLayout. The news_type extra
 * then picks which tab opens first, and the back label in the title bar finishes the activity.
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
import com.cynemex.wincarERP.fragment.ToFollowUpFragment;
import com.cynemex.wincarERP.support.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ToFollowUpActivity  extends MvpActivity<ToBeAuditedView, ToBeAuditedPresenter> implements ToBeAuditedView {
    private List<Fragment> fragmentList;
    private TextView title;
    private ViewPager mViewPager;
    private TabLayout myTopicTab;
    /**
     * Tab titles, in the same order as fragmentList; the adapter reads both lists by the same
     * index, so they must stay the same length.
     */
    private ArrayList<String> mMyTopicTitleList;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_to_be_audited;
    }

    @Override
    public ToBeAuditedPresenter createPresenter() {
        return new ToBeAuditedPresenter(this);
    }

    @Override
    protected void init() {
        mMyTopicTitleList = new ArrayList<>();
        fragmentList = new ArrayList<>();

        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        myTopicTab = (TabLayout) findViewById(R.id.tab_layout);

        // Each menu key that is present adds its tab in this fixed order. A missing key leaves its
        // tab out, so later tabs shift to lower indexes. With no keys at all, both lists stay
        // empty and the pager has no pages.
        if (MainMenuController.getInstance().getMenuId("purchase_leads_manage") != null) {
            mMyTopicTitleList.add("采购线索");
        }
        if (MainMenuController.getInstance().getMenuId("appraisal_manage") != null) {
            mMyTopicTitleList.add("评估工单");
        }
        if (MainMenuController.getInstance().getMenuId("sales_leads_manage") != null) {
            mMyTopicTitleList.add("零售线索");
        }
        if (MainMenuController.getInstance().getMenuId("sales_work_manage") != null) {
            mMyTopicTitleList.add("销售工单");
        }


        for (String title : mMyTopicTitleList) {
            ToFollowUpFragment toFollowUpFragment = ToFollowUpFragment.newInstance(title);
            fragmentList.add(toFollowUpFragment);
        }


        FragmentPagerAdapter adapter = new MyAdapter(getSupportFragmentManager());
        // The limit equals the tab count, so every fragment stays attached while the user swipes
        // between tabs instead of being torn down and rebuilt.
        mViewPager.setOffscreenPageLimit(mMyTopicTitleList.size());
        mViewPager.setAdapter(adapter);
        myTopicTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        myTopicTab.setupWithViewPager(mViewPager);
        myTopicTab.setTabsFromPagerAdapter(adapter);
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
        // Open the tab that matches the incoming message type
        int position = 0;
        // Each news_type maps to a title, and indexOf turns that title into the tab's index for
        // this user. Example: if only the appraisal and sales work menus exist, the titles are
        // [评估工单, 销售工单], so 14 gives 1 and 11 gives -1. An unknown or absent type leaves position
        // at 0.
        switch (getIntent().getIntExtra("news_type", 0)) {
            case 11:
                position = mMyTopicTitleList.indexOf("采购线索");
                break;
            case 12:
                position = mMyTopicTitleList.indexOf("评估工单");

                break;
            case 13:
                position = mMyTopicTitleList.indexOf("零售线索");
                break;
            case 14:
                position = mMyTopicTitleList.indexOf("销售工单");
                break;
        }
        // A value of -1 means the matching tab was left out for this user, so the pager stays on
        // its first page. The size check keeps setCurrentItem from being called on an empty pager.
        if (mMyTopicTitleList.size() > 0 && position != -1) {
            mViewPager.setCurrentItem(position);
        }
    }


    /**
     * Serves the prebuilt fragments and titles by index. getItem returns list entries rather than
     * new fragments, so both lists must be filled before this adapter is set on the pager.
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
    public void showData(Object result) {

    }

    @Override
    public void reload() {

    }

    @Override
    protected void initTitle() {
        // The back label uses this activity as its click listener, and onClick routes a click on
        // it to finish.
        TextView mTitleBack = (TextView) findViewById(R.id.title_back);
        mTitleBack.setText(getString(R.string.back));
        mTitleBack.setVisibility(View.VISIBLE);
        mTitleBack.setOnClickListener(this);
        title = ((TextView) findViewById(R.id.title_text));
        title.setText("待跟进");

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
}
