/*
 * Loads one vehicle's damage report and shows it as five tabbed fragment pages. init fills the car
 * name and tab titles, then calls the presenter's getNewReport; the request parameters come from
 * this activity's getNewReport, built from the car_id extra. A successful result reaches showData,
 * which builds the fragments, the pager adapter and the tabs, and only then makes the header's
 * right-hand text open the report editor. Events posted while the activity is started switch the
 * visible page.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.NewReportPresenter;
import com.cynemex.wincarERP.activity.view.NewReportView;
import com.cynemex.wincarERP.bean.ApiDataDamageInform;
import com.cynemex.wincarERP.bean.MessageEvent;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.fragment.ElectromechanicalFragment;
import com.cynemex.wincarERP.fragment.InsideFragment;
import com.cynemex.wincarERP.fragment.OutsideFragment;
import com.cynemex.wincarERP.fragment.SkeletonFragment;
import com.cynemex.wincarERP.fragment.TogetherFragment;
import com.cynemex.wincarERP.support.MvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewReportActivity extends MvpActivity<NewReportView, NewReportPresenter> implements NewReportView {
    private static final String TAG = "NewReportActivity";
    private ViewPager mViewPager;
    /**
     * Tab titles, read by position; index i must describe the fragment at index i of fragmentList.
     */
    private ArrayList<String> mMyTopicTitleList;
    private TabLayout myTopicTab;
    private TextView titleRightText;
    /**
     * Stays empty until showData adds the five pages; the adapter is created only after that.
     */
    private List<Fragment> fragmentList;

    @Override
    public NewReportPresenter createPresenter() {
        return new NewReportPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_report;
    }

    @Override
    protected void init() {
        TextView togetherCarName = (TextView) findViewById(R.id.together_car_name);
        togetherCarName.setText(getIntent().getStringExtra("car_mode"));

        mMyTopicTitleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        mViewPager = (ViewPager) findViewById(R.id.my_topic_view_pager);
        myTopicTab = (TabLayout) findViewById(R.id.my_topic_tab);
        // The title order here (indices 0 to 4) must match the order in which showData adds the
        // fragments.
        mMyTopicTitleList.add("综合");
        mMyTopicTitleList.add("外观");
        mMyTopicTitleList.add("内饰");
        mMyTopicTitleList.add("骨架");
        mMyTopicTitleList.add("机电");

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
        // The fetch starts only after both lists and views are ready, because showData fills
        // fragmentList and configures mViewPager.
        getPresenter().getNewReport();
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initTitle() {
        TextView titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setText(getString(R.string.back));
        // Only the back button is wired here; the right-hand text gets its listener in showData,
        // so it does nothing until the report has loaded.
        titleBack.setOnClickListener(this);

        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("检测报告");

        titleRightText = (TextView) findViewById(R.id.title_right_text);
        titleRightText.setText("检测录入");
        titleRightText.setTextColor(getResources().getColor(R.color.verification));
        // Callers passing flag 139 open the report read-only, without the entry button
        if (getIntent().getFlags() == Key.PRICE_CENTER_TO_CAR_REPORT) {
            titleRightText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_text:
                // Forwards four of this screen's extras to the editor unchanged; a missing extra
                // is passed on as null.
                Bundle reportBundle = new Bundle();
                reportBundle.putString("car_id", getIntent().getStringExtra("car_id"));
                reportBundle.putString("car_mode", getIntent().getStringExtra("car_mode"));
                reportBundle.putString("apparent_mileage", getIntent().getStringExtra("apparent_mileage"));
                reportBundle.putString("registration_date", getIntent().getStringExtra("registration_date"));
                // The request code lets onActivityResult recognise the editor's return.
                switchActivityForResult(NewEditReportActivity.class, Key.CAR_REPORT_EDIT, reportBundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or non-OK results fall through and leave this screen as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Returning from the report editor
                case Key.CAR_REPORT_EDIT:
                    // After the editor succeeds, the report shown here is not reloaded;
                    // finishActivityForResult is called instead.
                    finishActivityForResult();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public Map<String, String> getNewReport() {
        Map<String, String> params = new HashMap<>();
        // vehicleId comes from the car_id extra and is null if the caller did not supply it.
        params.put("vehicleId", getIntent().getStringExtra("car_id"));
        return params;
    }

    @Override
    public void showErrorMessage(String msg) {
        showNewToast(msg);
    }

    @Override
    public Context curContext() {
        return NewReportActivity.this;
    }

    /**
     * These state callbacks do nothing; only showData and showErrorMessage change the screen.
     */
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
        // Any other data type is ignored, so no pages are built and the entry button stays
        // inactive.
        if (data instanceof ApiDataDamageInform) {
            // This is where the entry button becomes clickable, once a report exists to edit.
            titleRightText.setOnClickListener(this);
            TogetherFragment togetherFragment = TogetherFragment.newInstance((ApiDataDamageInform) data);
            OutsideFragment outsideFragment = OutsideFragment.newInstance((ApiDataDamageInform) data);
            InsideFragment insideFragment = InsideFragment.newInstance((ApiDataDamageInform) data);
            SkeletonFragment skeletonFragment = SkeletonFragment.newInstance((ApiDataDamageInform) data);
            ElectromechanicalFragment electromechanicalFragment = ElectromechanicalFragment.
                    newInstance((ApiDataDamageInform) data);
            fragmentList.add(togetherFragment);
            fragmentList.add(outsideFragment);
            fragmentList.add(insideFragment);
            fragmentList.add(skeletonFragment);
            fragmentList.add(electromechanicalFragment);
            MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
            // With five pages and a limit of 5, every page stays alive, so jumps made by
            // onMessageEvent do not recreate fragments.
            mViewPager.setOffscreenPageLimit(5);
            mViewPager.setAdapter(myAdapter);
            myTopicTab.setTabMode(TabLayout.MODE_FIXED);
            // Tabs are created from the adapter's page titles, so they take the order of
            // mMyTopicTitleList.
            myTopicTab.setupWithViewPager(mViewPager);
            myTopicTab.setTabsFromPagerAdapter(myAdapter);

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop; anything posted while the activity
        // is stopped is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // Switches to the tab requested by a fragment event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Target indices follow the fragment order in showData: 1 outside, 2 inside, 3 skeleton, 4
        // electromechanical. Page 0 has no key, and unknown keys leave the page unchanged.
        switch (messageEvent.getKey()) {
            case Key.TOGETHER_INSIDE:
                mViewPager.setCurrentItem(2);
                break;
            case Key.TOGETHER_OUTSIDE:
                mViewPager.setCurrentItem(1);
                break;
            case Key.TOGETHER_SKELETON:
                mViewPager.setCurrentItem(3);
                break;
            case Key.TOGETHER_ELECTROMECHANICAL:
                mViewPager.setCurrentItem(4);
                break;
            default:
                break;
        }
    }

    /**
     * Reads fragmentList and mMyTopicTitleList directly, so each position maps to the same index
     * in both lists.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in showData rather than creating a new one;
            // FragmentPagerAdapter asks for a page only when it does not already hold a fragment
            // for that position.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count follows the list size, which is 0 before showData and 5 after one
            // successful load.
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mMyTopicTitleList.get(position);
        }

    }
}
