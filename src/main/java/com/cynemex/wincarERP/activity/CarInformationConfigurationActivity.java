/*
 * Shows one inventory vehicle's report as three tabbed pages, acting as the view half of an MVP
 * pair with CarInformationConfigurationPresenter. On init the intent's is_check flag picks which
 * presenter request runs, and getInventoryReport supplies a JSON request body built from the
 * intent's inventoryNum extra. When a report arrives, showDetail builds basic, vehicle and
 * procedures fragments from it and binds them to the ViewPager and TabLayout. Errors reach the
 * user as toasts, while the other loading-state callbacks do nothing.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CarInformationConfigurationPresenter;
import com.cynemex.wincarERP.activity.view.CarInformationConfigurationView;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.InventoryReport;
import com.cynemex.wincarERP.fragment.BasicInformationFragment;
import com.cynemex.wincarERP.fragment.ProceduresInformationFragment;
import com.cynemex.wincarERP.fragment.VehicleInformationFragment;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.SalePriceBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CarInformationConfigurationActivity extends MvpActivity<CarInformationConfigurationView,CarInformationConfigurationPresenter> implements CarInformationConfigurationView{
    private TextView titleBack,title;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Tab titles; entry i must match fragmentList entry i, because the pager adapter looks both up
     * by the same position.
     */
    private List<String> titleList;
    private List<Fragment> fragmentList;
    @Override
    public CarInformationConfigurationPresenter createPresenter() {
        return new CarInformationConfigurationPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_car_information_configuration;
    }

    @Override
    protected void init() {
        tabLayout = (TabLayout) findViewById(R.id.car_information_configuration_tab);
        viewPager = (ViewPager) findViewById(R.id.car_information_configuration_viewpager);
        // An is_check extra of exactly 1 requests the report through getInventoryReport; a missing
        // extra defaults to 0 and, like any other value, takes the getInventoryReportInfo path.
        if (getIntent().getIntExtra("is_check", 0) == 1) {
            getPresenter().getInventoryReport();
        }else{
            getPresenter().getInventoryReportInfo();
        }
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = (TextView) findViewById(R.id.title_text);
        title.setText("车辆信息及配置");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
        }
    }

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

    @Override
    public RequestBody getInventoryReport() {
        // The body is the Gson form of a SalePriceBean carrying only the inventoryNum extra; Gson
        // leaves null fields out by default, so a missing extra sends no inventoryNum key.
        SalePriceBean salePriceBean = new SalePriceBean();
        salePriceBean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(salePriceBean));
    }

    @Override
    public void showDetail(InventoryReport detail) {
        // Both lists and the adapter are created anew on each call, so a repeated call replaces
        // the pages rather than appending to them.
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        titleList.add("基本信息");
        titleList.add("车辆信息");
        titleList.add("手续信息");
        BasicInformationFragment basicInformationFragment = BasicInformationFragment.newInstance(detail);
        // The vehicle page also receives the EvaluateTicketDetail passed under
        // information_registration; when that extra is absent the cast yields null.
        VehicleInformationFragment vehicleInformationFragment = VehicleInformationFragment.newInstance(detail,(EvaluateTicketDetail)getIntent().getSerializableExtra("information_registration"));
        ProceduresInformationFragment proceduresInformationFragment = ProceduresInformationFragment.newInstance(detail);
        fragmentList.add(basicInformationFragment);
        fragmentList.add(vehicleInformationFragment);
        fragmentList.add(proceduresInformationFragment);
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
        // This must run after setAdapter so the tabs are built from the adapter's page count and
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Presenter errors are shown only as a toast; the pages already on screen stay as they
        // were.
        showNewToast(errorMessage);
    }
}
