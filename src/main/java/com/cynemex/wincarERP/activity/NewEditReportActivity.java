/*
 * Drives vehicle inspection entry across five tabbed fragments for one vehicle id. init checks the
 * "car_id" extra, builds the fragments and asks the presenter to save the vehicle's basic data;
 * saveVehicleInfo here builds those parameters from intent extras. The pager, the tabs and the
 * finish button are attached only in showSaveSuccess. Pressing finish starts the presenter's
 * saveDamage, whose parameters come from saveDamage here. saveSucceed then picks the auction-check
 * or the ordinary completion request from the intent flags, and either success toasts and returns
 * a result to the caller.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.NewEditReportPresenter;
import com.cynemex.wincarERP.activity.view.NewEditReportView;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.fragment.ElectromechanicalEditFragment;
import com.cynemex.wincarERP.fragment.InsideEditFragment;
import com.cynemex.wincarERP.fragment.OutsideEditFragment;
import com.cynemex.wincarERP.fragment.ReportEditFragment;
import com.cynemex.wincarERP.fragment.SkeletonEditFragment;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.CompleteCarCheckBean;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 新检测录入页
 */
public class NewEditReportActivity extends MvpActivity<NewEditReportView, NewEditReportPresenter> implements NewEditReportView{
    private final static String TAG = "NewReportActivity";

    //检测项目的TabLayout
    private TabLayout myTopicTab;
    //检测项目的滑动切换ViewPager
    private ViewPager mViewPager;
    //检测项目标题List
    private ArrayList<String> mMyTopicTitleList;

    // 这是新版录入的五个fragment
    private OutsideEditFragment mOutsideEditFragment;
    private InsideEditFragment mInsideEditFragment;
    private SkeletonEditFragment mSkeletonEditFragment;
    private ElectromechanicalEditFragment mElectromechanicalEditFragment;
    /**
     * The report fragment is also kept in its own field because saveDamage reads its remark values
     * when finishing.
     */
    private ReportEditFragment mReportEditFragment;
    // 用于保存fragment
    private List<Fragment> fragmentList;

    // 下面是传过来的字段
    private String mCarId;
    private String mAuctionDate;
    private String mDamageDes;
    private String mCarStatus;
    // 页面对象
    private TextView titleRightText;

    @Override
    public NewEditReportPresenter createPresenter() {
        return new NewEditReportPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_edit_report;
    }

    @Override
    protected void init() {
        // 初始化参数
        mCarId = getIntent().getStringExtra("car_id");
        // When no car_id is passed, the screen closes, since the fragments and all requests need
        // a non-empty vehicleId.
        if (MyStringUtils.isEmpty(mCarId)) {
            finish();
            return;
        }

        TextView carName = (TextView) findViewById(R.id.car_name);
        carName.setText(getIntent().getStringExtra("car_mode"));

        // 初始化Topic标签
        mMyTopicTitleList = new ArrayList<>();
        // MyAdapter indexes mMyTopicTitleList and fragmentList by the same pager position, so both
        // lists must keep the same length and order.
        fragmentList = new ArrayList<>();
        mViewPager = (ViewPager) findViewById(R.id.my_topic_view_pager);
        myTopicTab = (TabLayout) findViewById(R.id.my_topic_tab);
        // 添加标题数据
        mMyTopicTitleList.add("外观");
        mMyTopicTitleList.add("内饰");
        mMyTopicTitleList.add("骨架");
        mMyTopicTitleList.add("机电");
        mMyTopicTitleList.add("备注");
        // 初始化fragment
        mOutsideEditFragment = OutsideEditFragment.newInstance(mCarId);
        // Every fragment gets the same vehicle id through newInstance.
        mInsideEditFragment = InsideEditFragment.newInstance(mCarId);
        mSkeletonEditFragment = SkeletonEditFragment.newInstance(mCarId);
        mElectromechanicalEditFragment = ElectromechanicalEditFragment.newInstance(mCarId);
        mReportEditFragment = ReportEditFragment.newInstance(mCarId);
        // 添加fragment
        fragmentList.add(mOutsideEditFragment);
        fragmentList.add(mInsideEditFragment);
        fragmentList.add(mSkeletonEditFragment);
        fragmentList.add(mElectromechanicalEditFragment);
        fragmentList.add(mReportEditFragment);

        // 保存车辆基本信息
        getPresenter().saveVehicleInfo();
    }

    /**
     * 保存车辆基本信息成功后调用
     */
    @Override
    public void showSaveSuccess() {
        // Because the adapter is only set in this callback, no tab content appears if saving the
        // vehicle info never succeeds.
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());

        // A limit of 5 keeps every other page of the five alive, so fragments keep what was
        // entered when the user switches tabs.
        mViewPager.setOffscreenPageLimit(5);
        //给ViewPager设置适配器
        mViewPager.setAdapter(myAdapter);
        //将TabLayout和ViewPager关联起来。
        myTopicTab.setTabMode(TabLayout.MODE_FIXED);//设置tab模式，当前为系统默认模式
        myTopicTab.setupWithViewPager(mViewPager);
        //给Tabs设置适配器
        myTopicTab.setTabsFromPagerAdapter(myAdapter);
        // The finish button only gets its listener here, so "完成检测" does nothing until the vehicle
        // info has been saved.
        titleRightText.setOnClickListener(this);

        Log.d(TAG, "保存车辆信息成功");
    }

    @Override
    protected void initTitle() {
        TextView titleBack = (TextView) findViewById(R.id.title_back);      //  返回键
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setText(getString(R.string.back));
        titleBack.setOnClickListener(this);

        TextView title = (TextView) findViewById(R.id.title_text);      //  中间标题
        title.setText("检测录入");

        titleRightText = (TextView) findViewById(R.id.title_right_text);    //  顶部右侧完成按钮
        titleRightText.setText("完成检测");
        titleRightText.setTextColor(getResources().getColor(R.color.verification));
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:          //  顶部返回键
                // In acceptance-detection mode the screen closes without a result; otherwise the
                // caller gets one through finishActivityForResult. onBackPressed applies the same
                // rule.
                if (getIntent().getFlags() == Key.CAR_ACCEPTANCE_DETECTION) {
                    finish();
                } else {
                    finishActivityForResult();
                }
                break;
            case R.id.title_right_text:          //  顶部完成键
                // Starts the finish chain: the remarks are saved first, and saveSucceed sends the
                // completion request afterward.
                getPresenter().saveDamage();
                break;
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {
        if (getIntent().getFlags() == Key.CAR_ACCEPTANCE_DETECTION) {
            finish();
        } else {
            finishActivityForResult();
        }
    }

    /**
     * 内部类 myAdapter 适配器
     */
    private class MyAdapter extends FragmentPagerAdapter {
        /**
         * Serves the fragments already held in fragmentList instead of creating new ones, so
         * getItem returns the same instances the activity reads directly.
         */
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
        // Returns the activity itself as the context, unlike the screens above that return null.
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
    public void showData(Object o) {

    }

    @Override
    public void reload() {

    }

    @Override
    public Map<String, String> saveVehicleInfo() {
        // Parameters for saving basic vehicle data. In the extras, the literal string "null" is
        // treated like a missing value.
        Map<String, String> params = new HashMap<>();
        params.put("vehicleId", mCarId);
        // 设置表显里程
        String biaoxianLicheng = getIntent().getStringExtra("apparent_mileage");
        if (biaoxianLicheng != null && !"null".equals(biaoxianLicheng)) {
            // The mileage extra is multiplied by 10000, so "3.5" gives "35000.0". A non-numeric
            // value makes parseDouble throw NumberFormatException.
            params.put("biaoXianLiCheng", (Double.parseDouble(biaoxianLicheng) * 10000d) + "");
        } else {
            params.put("biaoXianLiCheng", "0");
        }

        // 设置车辆注册时间
        String carRegisterDate = getIntent().getStringExtra("registration_date");
        // A missing registration date, the string "null" or the placeholder "——" falls back to the
        // current time, formatted by DateUtils with the pattern shown.
        if (carRegisterDate != null && !"null".equals(carRegisterDate) && !"——".equals(carRegisterDate)) {
            params.put("cheLiangZhuCheRiQi", carRegisterDate);
        } else {
            params.put("cheLiangZhuCheRiQi", DateUtils.getCurrDate("yyyy-MM-dd HH:mm:ss.S"));
        }
        return params;
    }

    /**
     * 完成车辆检测的请求体
     */
    @Override
    public RequestBody completeCarCheck() {
        // Sends the vehicle id as carNum together with the logged-in employee's id and name,
        // serialized by Gson into a UTF-8 JSON body.
        CompleteCarCheckBean completeCarCheckBean = new CompleteCarCheckBean();
        completeCarCheckBean.setCarNum(mCarId);
        completeCarCheckBean.setOperateId(UserController.getInstance().getLoginResult().getEmployeeId());
        completeCarCheckBean.setOperateName(UserController.getInstance().getLoginResult().getEmployeeName());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(completeCarCheckBean));
    }

    @Override
    public RequestBody finishAuctionCarCheck() {
        // The auction variant identifies the car by the "inventoryNum" extra instead of mCarId and
        // sends only the employee id.
        CompleteCarCheckBean completeCarCheckBean = new CompleteCarCheckBean();
        completeCarCheckBean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        completeCarCheckBean.setOperaEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(completeCarCheckBean));
    }

    @Override
    public void finishAuctionCarCheckSuccess() {
        showNewToast("竞拍检测完成");
        // Both success paths return a result, whatever flag the back navigation would check.
        finishActivityForResult();
    }

    @Override
    public void showCheckSuccess() {
        showNewToast("完成车辆检测~");
        finishActivityForResult();
    }

    @Override
    public Map<String, String> saveDamage() {
        Map<String, String> params = new HashMap<>();
        // damageType is fixed to "bz". The remark text and the damage type both come from the
        // report fragment.
        params.put("damageType", "bz");
        // 传出车辆
        params.put("vehicleId", mCarId);
        // 备注专用字段
        params.put("buChongShuoMing", mReportEditFragment.getBuChongShuoMing());
        params.put("vehicleDamageType", mReportEditFragment.getVehicleDamageType());
        return params;
    }

    /**
     * 车辆检测信息保存成功
     */
    @SuppressLint("WrongConstant")
    @Override
    public void saveSucceed() {
        // FLAG_CHECK_EDIT_REPORT sends the auction-check request built by finishAuctionCarCheck,
        // and any other flag sends the one built by completeCarCheck.
        if (Key.FLAG_CHECK_EDIT_REPORT == getIntent().getFlags()) {
            getPresenter().finishAuctionCarCheck();
        } else {
            getPresenter().completeCarCheck();
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // The presenter's error text is shown unchanged as a toast, and the screen stays open.
        showNewToast(errorMessage);
    }
}
