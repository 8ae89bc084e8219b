/*
 * Shows a tabbed screen of withdrawal-application lists, with one WithdrawApplyFragment for each
 * business area the user's menu grants. init builds the title list from MainMenuController lookups
 * and creates one fragment per title in the same order. It hands both lists to the inner
 * MyAdapter, which reads them by index, so the two lists must stay parallel. The TabLayout then
 * mirrors the ViewPager, and an int extra from the launching Intent picks the starting tab. The
 * ToBeAuditedView callbacks the presenter can invoke have empty bodies here.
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
import com.cynemex.wincarERP.fragment.WithdrawApplyFragment;
import com.cynemex.wincarERP.support.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class WithdrawApplyActivity extends MvpActivity<ToBeAuditedView, ToBeAuditedPresenter> implements ToBeAuditedView {

    private ViewPager mViewPager;
    /**
     * Tab titles in display order; MyAdapter.getPageTitle and the intent-driven tab selection in
     * init both index into this list.
     */
    private ArrayList<String> mMyTopicTitleList;
    private TabLayout myTopicTab;
    private TextView title;
    /**
     * Fragments parallel to mMyTopicTitleList, filled once in init and served by
     * MyAdapter.getItem.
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
        mViewPager = findViewById(R.id.view_pager);
        myTopicTab = findViewById(R.id.tab_layout);
        // Each menu key adds its tab only when MainMenuController returns a non-null id, so a user
        // lacking every key gets an empty pager. Tab order follows the order of these checks, not
        // the order of the menu.
        if (MainMenuController.getInstance().getMenuId("purchase_order_manage") != null) {
            mMyTopicTitleList.add("采购订单");
        }
        if (MainMenuController.getInstance().getMenuId("inventory_manage") != null) {
            mMyTopicTitleList.add("库存管理");
        }
        if (MainMenuController.getInstance().getMenuId("return_car") != null) {
            mMyTopicTitleList.add("退车管理");
        }
        if (MainMenuController.getInstance().getMenuId("allocate_car") != null) {
            mMyTopicTitleList.add("调拨管理");
        }
        if (MainMenuController.getInstance().getMenuId("sales_order_manage") != null) {
            mMyTopicTitleList.add("销售订单");
        }
        // One fragment per title, created with that title as its argument, so fragmentList.get(i)
        // always pairs with mMyTopicTitleList.get(i).
        for (String title : mMyTopicTitleList) {

            WithdrawApplyFragment toBeAuditedFragment = WithdrawApplyFragment.newInstance(title);

            fragmentList.add(toBeAuditedFragment);
        }
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        // The off-screen limit equals the tab count, so every page's fragment is kept once created
        // and swiping back does not rebuild a list.
        mViewPager.setOffscreenPageLimit(mMyTopicTitleList.size());
        mViewPager.setAdapter(myAdapter);
        myTopicTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the selected
        // tab and the current page in step both ways.
        myTopicTab.setupWithViewPager(mViewPager);
        myTopicTab.setTabsFromPagerAdapter(myAdapter);

        // 重视TabLayout与ViewPager 页面切换时的监听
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
        // 根据传递参数自动切换页面
        int type = getIntent().getIntExtra("news_type", 0);
        // Starts at 0, so a missing "news_type" extra (the default 0) or any unlisted type leaves
        // the pager on its first tab.
        int position = 0;
        // Each case finds its tab by title, so the index depends on which tabs were added.
        // Example: types 94 and 95 both look up "库存管理", which is index 1 when "采购订单" is present
        // and 0 when it is not. indexOf gives -1 if that tab was never added.
        switch (type) {
            case 94:
                position = mMyTopicTitleList.indexOf("库存管理");
                break;
            case 95:
                position = mMyTopicTitleList.indexOf("库存管理");
                break;
            case 96:
                position = mMyTopicTitleList.indexOf("退车管理");
                break;
            case 93:
                position = mMyTopicTitleList.indexOf("调拨管理");
                break;
            case 92:
                position = mMyTopicTitleList.indexOf("销售订单");
                break;
            case 91:
                position = mMyTopicTitleList.indexOf("采购订单");
                break;
        }
        // Skips the jump when there are no tabs or the requested tab is absent (-1), which leaves
        // the first page showing.
        if (mMyTopicTitleList.size() > 0 && position != -1) {
            mViewPager.setCurrentItem(position);
        }
    }

    @Override
    protected void initTitle() {
        // The back label is shown and routed to onClick, where it finishes the activity.
        TextView titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("撤回申请");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
    public void showData(Object datas) {

    }

    /**
     * Adapter backed by the activity's two parallel lists. FragmentPagerAdapter keeps fragment
     * instances in the FragmentManager, so getItem is only consulted when a page's fragment is not
     * already held there.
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
            // The count comes from fragmentList while getPageTitle indexes mMyTopicTitleList with
            // the same position, which relies on the two lists being the same size.
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mMyTopicTitleList.get(position);
        }
    }
}
