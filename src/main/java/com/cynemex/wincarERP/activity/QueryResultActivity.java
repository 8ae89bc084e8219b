/*
 * Shows one maintenance report: a header of car details plus three tabs that split the report's
 * records. init only looks up views and asks the presenter for the report. The tabs are built
 * later in showData, once the report arrives, because their titles carry record counts.
 * requestReport supplies the JSON request body, built from the record number the launching intent
 * carries under "maintenance_cord_num". Back in the title bar finishes the activity, and errors
 * appear as a toast.
 */
package com.cynemex.wincarERP.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.QueryResultPresenter;
import com.cynemex.wincarERP.activity.view.QueryResultView;
import com.cynemex.wincarERP.bean.MaintenanceReport;
import com.cynemex.wincarERP.bean.MaintenanceReportItem;
import com.cynemex.wincarERP.fragment.QueryResultFragment;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.MaintenanceReportBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 查询结果
 *
 */
public class QueryResultActivity extends LoadSirActivity<QueryResultView, QueryResultPresenter> implements QueryResultView {

    private TextView carModel;
    private TextView carVin;
    private TextView carReportTime;
    private TextView insuranceTime;
    private TextView mileage;
    /**
     * Created empty in init and filled only in showData, so the tabs have no labels until a report
     * has been shown.
     */
    private ArrayList<String> mMyTopicTitleList;
    private List<Fragment> fragmentList;
    private TabLayout myTopicTab;
    private ViewPager mViewPager;

    @Override
    public QueryResultPresenter createPresenter() {
        return new QueryResultPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_query_result;
    }

    @Override
    protected void init() {

        carModel = findViewById(R.id.car_model);
        carVin = findViewById(R.id.car_vin);
        carReportTime = findViewById(R.id.car_report_time);
        insuranceTime = findViewById(R.id.insurance_time);
        mileage = findViewById(R.id.mileage);
        mMyTopicTitleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        mViewPager = findViewById(R.id.view_pager);
        myTopicTab = findViewById(R.id.tab_layout);

        // Runs last so every view field above is already found before report data can be written
        // into them.
        getPresenter().getMaintenanceReportInfo();
    }

    @Override
    protected void initTitle() {
        TextView titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        TextView textView = findViewById(R.id.title_text);
        textView.setText("查询结果");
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

    @Override
    public RequestBody requestReport() {
        MaintenanceReportBean bean = new MaintenanceReportBean();
        bean.setMaintenancerecordNum(getIntent().getStringExtra("maintenance_cord_num"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        // Assumes the delivered object is a MaintenanceReport; any other type fails this cast with
        // a ClassCastException.
        MaintenanceReport maintenanceReport = (MaintenanceReport) data;
        carModel.setText(CommonUtils.showText(maintenanceReport.getModelName()));
        carVin.setText(CommonUtils.showText(maintenanceReport.getCarVin()));
        // Both timestamps use the same "yyyy/MM/dd HH:mm" pattern via DateUtils, while model, VIN
        // and mileage pass through CommonUtils.showText.
        carReportTime.setText(DateUtils.changeDate(maintenanceReport.getCreatetime(), "yyyy/MM/dd HH:mm"));
        insuranceTime.setText(DateUtils.changeDate(maintenanceReport.getLastTimeToShop(), "yyyy/MM/dd HH:mm"));
        mileage.setText(CommonUtils.showText(maintenanceReport.getTotalMileage()));

        List<MaintenanceReportItem> visitList = new ArrayList<>();
        List<MaintenanceReportItem> accident = new ArrayList<>();
        List<MaintenanceReportItem> other = new ArrayList<>();
        visitList.addAll(maintenanceReport.getMaintenanceRecordList());
        // A record whose type text contains "事故" (accident) goes to the suspected-abnormal list
        // and every other record goes to the maintenance list, so the two counts always add up to
        // the total.
        for (MaintenanceReportItem item :visitList) {
            if(item.getType().contains("事故")){
                accident.add(item);
            }else {
                other.add(item);
            }
        }

        // Example: 5 records, 2 of them with an accident type, give the tabs "全部(5)", "疑似异常(2)"
        // and "保养(3)".
        mMyTopicTitleList.add("全部("+visitList.size()+")");
        mMyTopicTitleList.add("疑似异常("+accident.size()+")");
        mMyTopicTitleList.add("保养("+other.size()+")");

        // The full list goes to the first fragment and the two partitions to the others, in the
        // same order as the titles above, so the adapter's position lookups pair each label with
        // its own list.
        QueryResultFragment visitFragment = QueryResultFragment.newInstance(visitList);
        QueryResultFragment accidentFragment = QueryResultFragment.newInstance(accident);
        QueryResultFragment otherFragment = QueryResultFragment.newInstance(other);
        fragmentList.add(visitFragment);
        fragmentList.add(accidentFragment);
        fragmentList.add(otherFragment);
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        //解决fragment切换重复创建
        mViewPager.setOffscreenPageLimit(mMyTopicTitleList.size());
        mViewPager.setAdapter(myAdapter);
        myTopicTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        myTopicTab.setupWithViewPager(mViewPager);
        myTopicTab.setTabsFromPagerAdapter(myAdapter);
    }

    /**
     * Reads the lists filled in showData, so it must be built only after both lists hold their
     * three matching entries.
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
