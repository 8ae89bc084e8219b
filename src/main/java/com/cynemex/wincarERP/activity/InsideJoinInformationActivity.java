/*
 * Shows three tabs of vehicle information for the inventory number received in the "inventoryNum"
 * intent extra. init finds the tab strip and pager and starts the report request through the
 * presenter, and getInventoryReport supplies that request's JSON body. When showData receives the
 * InventoryReport, it builds all three tab fragments from that one report, binds them to the
 * pager, and links the tab strip to the pager's titles.
 */
package com.cynemex.wincarERP.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.InsideJoinInformationPresenter;
import com.cynemex.wincarERP.activity.view.InsideJoinInformationView;
import com.cynemex.wincarERP.bean.InventoryReport;
import com.cynemex.wincarERP.fragment.FormalitiesFragment;
import com.cynemex.wincarERP.fragment.MoreInformationFragment;
import com.cynemex.wincarERP.fragment.RegistrationInformationFragment;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SalePriceBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 内部参与竞拍车辆信息
 */
public class InsideJoinInformationActivity extends LoadSirActivity<InsideJoinInformationView, InsideJoinInformationPresenter> implements InsideJoinInformationView {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView titleBack;


    /**
     * Fragments and titles are paired by index, and both lists exist only after showData runs.
     */
    private List<Fragment> fragmentList;
    private List<String> titleList;
    private TextView title;

    @Override
    public InsideJoinInformationPresenter createPresenter() {
        return new InsideJoinInformationPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inside_join_information;
    }

    @Override
    protected void init() {
        tabLayout = findViewById(R.id.inside_join_information_tab);
        viewPager = findViewById(R.id.inside_join_information_pager);

        // The pager gets no adapter here, so the tabs appear only once showData runs.
        getPresenter().getInventoryReport();
    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("车辆信息");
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
    public RequestBody getInventoryReport() {
        SalePriceBean salePriceBean = new SalePriceBean();
        // getStringExtra returns null when the extra is absent, and the bean then carries a null
        // inventory number.
        salePriceBean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(salePriceBean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showData(Object o) {
        super.showData(o);
        // Both lists and the adapter are recreated on each call, so a repeated result replaces the
        // tabs instead of adding to them.
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        titleList.add("更多参数");
        titleList.add("登记信息");
        titleList.add("手续信息");

        // The same report object is given to all three fragments.
        InventoryReport inventoryReport = (InventoryReport) o;
        MoreInformationFragment moreInformationFragment = MoreInformationFragment.newInstance(inventoryReport);
        RegistrationInformationFragment registrationInformationFragment = RegistrationInformationFragment.newInstance(inventoryReport);
        FormalitiesFragment formalitiesFragment = FormalitiesFragment.newInstance(inventoryReport);

        fragmentList.add(moreInformationFragment);
        fragmentList.add(registrationInformationFragment);
        fragmentList.add(formalitiesFragment);

        // The adapter reads both lists by position, so titleList and fragmentList must stay the
        // same length and order.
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
                return titleList.get(position);
            }
        });
        // Called after the adapter is set, so the tab strip builds its tabs from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }
}
