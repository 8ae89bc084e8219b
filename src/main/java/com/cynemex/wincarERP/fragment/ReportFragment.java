/*
 * Builds the reports screen as three tabs in a ViewPager, but only after the employee's base
 * information has arrived. init creates empty title and page lists and asks the presenter for that
 * information, and requestInfo supplies the JSON body holding the logged-in employee's id. The
 * result comes back in showData as a UserInfo. showData creates the overview, purchase and sale
 * pages, each given the organisation name and parent name, and then attaches the adapter and the
 * TabLayout. Until showData runs, the pager has no adapter and shows no pages.
 */
package com.cynemex.wincarERP.fragment;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.EmployeeInfo;
import com.cynemex.wincarERP.bean.UserInfo;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.fragment.presenter.ReportFragmentPresenter;
import com.cynemex.wincarERP.fragment.view.ReportFragmentView;
import com.cynemex.wincarERP.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReportFragment extends
        MvpFragment<ReportFragmentView, ReportFragmentPresenter> implements
        ReportFragmentView {
    private TabLayout myTopicTab;
    private ViewPager mViewPager;
    /**
     * Parallel to mMyTopicTitleList: the title at index i labels the fragment at index i, and
     * MyAdapter reads both lists by position.
     */
    private List<Fragment> fragmentList;
    private ArrayList<String> mMyTopicTitleList;

    @Override
    public ReportFragmentPresenter createPresenter() {
        return new ReportFragmentPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_report;
    }

    @Override
    protected void initTitle(View view) {
        // 设置标题
        TextView mTextView = (TextView) view.findViewById(R.id.title_text);
        mTextView.setText("报表");
    }

    @Override
    protected void init(View view) {
        mMyTopicTitleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        myTopicTab = (TabLayout) view.findViewById(R.id.tab_layout);
        // The request is sent only after the lists and views above are assigned, because showData
        // fills those lists and configures those views.
        getPresenter().employeeBaseInfo();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public Context curContext() {
        return getActivity();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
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
        // The cast is unchecked, so a value that is not a UserInfo throws ClassCastException here.
        UserInfo info = (UserInfo) data;
        // Both lists are appended to without clearing, so showData expects to run once for each
        // init call.
        mMyTopicTitleList.add("总览");
        mMyTopicTitleList.add("采购");
        mMyTopicTitleList.add("销售");

        ReportOverviewFragment customerInformationFragment =
                ReportOverviewFragment.newInstance(
                        CommonUtils.showText(info.getOrganName()),
                        CommonUtils.showText(info.getOrganParentName()));
        ReportPurchaseFragment reportPurchaseFragment =
                ReportPurchaseFragment.newInstance(CommonUtils.showText(info.getOrganName()),
                        CommonUtils.showText(info.getOrganParentName()));
        ReportSaleFragment reportSaleFragment =
                ReportSaleFragment.newInstance(CommonUtils.showText(info.getOrganName()),
                        CommonUtils.showText(info.getOrganParentName()));
        fragmentList.add(customerInformationFragment);
        fragmentList.add(reportPurchaseFragment);
        fragmentList.add(reportSaleFragment);
        // The pages live inside this fragment, so they are managed by the child fragment manager,
        // not the activity's.
        MyAdapter myAdapter = new MyAdapter(getChildFragmentManager());
        // The limit equals the number of tabs (3), which is at least the two neighbours of any
        // page, so all pages stay created while switching tabs.
        mViewPager.setOffscreenPageLimit(mMyTopicTitleList.size());
        mViewPager.setAdapter(myAdapter);
        myTopicTab.setTabMode(TabLayout.MODE_FIXED);
        myTopicTab.setupWithViewPager(mViewPager);
        myTopicTab.setTabsFromPagerAdapter(myAdapter);
        // Every callback is empty, so page changes trigger no extra work.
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
    }

    @Override
    public RequestBody requestInfo() {
        // Only the employee id is set before Gson serialises the object to JSON. This assumes
        // UserController already holds a login result.
        EmployeeInfo employeeInfo = new EmployeeInfo();
        employeeInfo.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(employeeInfo));
    }

    /**
     * Page count comes from fragmentList while titles come from mMyTopicTitleList, so the title
     * list must be at least as long as the fragment list.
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
