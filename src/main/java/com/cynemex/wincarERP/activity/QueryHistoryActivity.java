/*
 * Shows a query history screen as four swipeable tabs, one QueryHistoryFragment per status label
 * ("all", "querying", "report ready", "query failed"). init builds the title list and the fragment
 * list in the same order, and the inner adapter reads both lists by position, so entry i of one
 * belongs with entry i of the other. The title bar's back button finishes the activity, and
 * presenter errors appear as a toast.
 */
package com.cynemex.wincarERP.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.QueryHistoryPresenter;
import com.cynemex.wincarERP.activity.view.QueryHistoryView;
import com.cynemex.wincarERP.fragment.QueryHistoryFragment;
import com.cynemex.wincarERP.support.LoadSirActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询历史记录
 *
 */
public class QueryHistoryActivity extends LoadSirActivity<QueryHistoryView, QueryHistoryPresenter> implements QueryHistoryView {

    /**
     * Tab labels; their order fixes the tab order and must stay aligned with fragmentList.
     */
    private ArrayList<String> mMyTopicTitleList;
    /**
     * Fragments built once in init and handed to the adapter by position.
     */
    private List<Fragment> fragmentList;
    private TabLayout myTopicTab;
    private ViewPager mViewPager;

    @Override
    public QueryHistoryPresenter createPresenter() {
        return new QueryHistoryPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_query_history;
    }

    @Override
    protected void init() {
        mMyTopicTitleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        mViewPager = findViewById(R.id.view_pager);
        myTopicTab = findViewById(R.id.tab_layout);

        mMyTopicTitleList.add("全部");
        mMyTopicTitleList.add("查询中");
        mMyTopicTitleList.add("报告已出");
        mMyTopicTitleList.add("查询失败");

        for (String title : mMyTopicTitleList) {
            // Each fragment gets its tab label and the launching intent's flags integer, so all
            // four tabs see the same flags value and differ only by title.
            QueryHistoryFragment queryHistoryFragment = QueryHistoryFragment.newInstance(title, getIntent().getFlags());
            fragmentList.add(queryHistoryFragment);
        }
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        //解决fragment切换重复创建
        mViewPager.setOffscreenPageLimit(mMyTopicTitleList.size());
        mViewPager.setAdapter(myAdapter);
        myTopicTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Tab text comes from MyAdapter.getPageTitle, and selecting a tab or swiping the pager
        // keeps the two in step.
        myTopicTab.setupWithViewPager(mViewPager);
        myTopicTab.setTabsFromPagerAdapter(myAdapter);
    }

    @Override
    protected void initTitle() {
        TextView titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        TextView textView = findViewById(R.id.title_text);
        textView.setText("查询历史记录");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    /**
     * Serves the fragments prepared in init rather than creating new ones; getItem, getCount and
     * getPageTitle all index the two parallel lists, so those lists must be the same length.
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
}
