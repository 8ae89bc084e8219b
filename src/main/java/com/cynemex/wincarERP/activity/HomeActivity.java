/*
 * Hosts the app's main screen: four fragment pages in a ViewPager kept in step with a bottom
 * RadioGroup, so tapping a tab switches the page and swiping a page checks the tab. During init it
 * opens database sessions, registers a local broadcast receiver for push messages and sets the
 * push alias, builds the pages, asks for location and storage permissions before starting one
 * location fix, and asks the presenter for the latest version. A push message either logs the user
 * out to the login screen or is parsed and handed to the message page. Location results are
 * trimmed and saved in preferences. The back key needs two presses within a two-second window to
 * exit.
 */
package com.cynemex.wincarERP.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cynemex.wincarERP.BaseApplication;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.HomePresenter;
import com.cynemex.wincarERP.activity.view.HomeView;
import com.cynemex.wincarERP.adapter.FragmentAdapter;
import com.cynemex.wincarERP.bean.ErpVersion;
import com.cynemex.wincarERP.bean.Message;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.fragment.MessageFragment;
import com.cynemex.wincarERP.fragment.MyFragment;
import com.cynemex.wincarERP.fragment.ReportFragment;
import com.cynemex.wincarERP.fragment.WorkBenchFragment;
import com.cynemex.wincarERP.greendao.db.DictionaryCodeDao;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.greendao.db.IntentionLevelDao;
import com.cynemex.wincarERP.greendao.db.LoginResultDao;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.SelectErpVersionBean;
import com.cynemex.wincarERP.uploadBean.SetJPushAlias;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.utils.SPUtils;
import com.cynemex.wincarERP.utils.VersionUtil;
import com.cynemex.wincarERP.view.SelectDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeActivity extends MvpActivity<HomeView, HomePresenter> implements HomeView {
    //是否处于准备退出状态
    private static Boolean isExit = false;
    /**
     * Created and registered in registerMessageReceiver and unregistered in onDestroy, so those
     * two steps must stay paired.
     */
    private MessageReceiver mMessageReceiver;
    /**
     * Length in milliseconds of the window in which a second back press exits; the timer in
     * exitBy2Click clears isExit once it passes.
     */
    private static final int EXIT_TIME = 2000;

    /**
     * Only local broadcasts with this action reach MessageReceiver; KEY_MESSAGE and KEY_EXTRAS
     * name the string extras it reads from them.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    private DownloadManager mDownloadManager;
    private ViewPager viewPager;
    private RadioGroup radioGroup;
    private RadioButton workBench;
    private RadioButton message;
    private RadioButton report;
    private RadioButton mine;
    private LocationClient mLocationClient = null;
    private BDLocationListener myListener = new MyLocationListener();
    private DictionaryCodeDao dictionaryCodeDao;
    private IntentionLevelDao intentionLevelDao;
    private LoginResultDao loginResultDao;
    private ProgressBar progressBar;
    private ViewGroup close;
    private TextView ignore;
    private Toolbar toolbar;
    private boolean haveMessage = false;
    /**
     * Kept as a field because the page-change listener calls it to reload, and MessageReceiver
     * calls it to deliver push messages, after initViewPager assigns it.
     */
    private MessageFragment messageFragment;
    private boolean isLocationCallBack;


    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected void init() {
        // Each DAO comes from its own new session; the dictionary and intention-level DAOs are
        // used later by MessageReceiver to wipe their tables on a forced logout.
        dictionaryCodeDao = GreenDaoManager.getInstance().getNewSession().getDictionaryCodeDao();
        loginResultDao = GreenDaoManager.getInstance().getNewSession().getLoginResultDao();
        intentionLevelDao = GreenDaoManager.getInstance().getNewSession().getIntentionLevelDao();
        // Registering here also sets the push alias and starts the presenter's login call through
        // setJPushAlias.
        registerMessageReceiver();
        viewPager = (ViewPager) findViewById(R.id.home_viewpager);
        radioGroup = (RadioGroup) findViewById(R.id.home_group);
        workBench = (RadioButton) findViewById(R.id.work_bench_fragment);
        message = (RadioButton) findViewById(R.id.message_fragment);
        Drawable myImage = getResources().getDrawable(R.drawable.message_circle_select);
        if (haveMessage) {
            message.setCompoundDrawablesWithIntrinsicBounds(null, myImage, null, null);
        }
        report = (RadioButton) findViewById(R.id.report_fragment);
        mine = (RadioButton) findViewById(R.id.mine_fragment);
        // The first tab is checked before the listener is attached, so this does not move the
        // pager; initViewPager sets page 0 itself.
        workBench.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each tab id to page index 0 to 3, in the same order the fragments are added
                // in initViewPager; passing false switches without a scroll animation.
                switch (checkedId) {
                    case R.id.work_bench_fragment:
                        viewPager.setCurrentItem(0, false);
                        break;
                    case R.id.message_fragment:
                        viewPager.setCurrentItem(1, false);
                        break;
                    case R.id.report_fragment:
                        viewPager.setCurrentItem(2, false);
                        break;
                    case R.id.mine_fragment:
                        viewPager.setCurrentItem(3, false);
                        break;
                }
            }
        });
        initViewPager();
        baiduLocation();
        getPresenter().SelectErpVersion(false);

    }

    @Override
    protected void initTitle() {

    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Back never navigates away normally from this screen; every press goes through the
     * double-press exit logic.
     */
    @Override
    public void onBackPressed() {
        exitBy2Click();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * The first press sets the static isExit flag, shows a hint toast and schedules a one-shot
     * Timer to clear the flag after EXIT_TIME. A press while the flag is still set finishes the
     * activity and ends the process. For example, presses at 0 ms and 1500 ms exit, while presses
     * at 0 ms and 2500 ms only show the toast twice.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true; // 准备退出
            showNewToast("再按一次退出程序");
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, EXIT_TIME); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务

        } else {
            finish();
            System.exit(0);
        }
    }

    private void setJPushAlias() {
        // The device's push registration ID doubles as the alias, with 1 as the sequence number.
        JPushInterface.setAlias(HomeActivity.this, 1, JPushInterface.getRegistrationID(this));
        // 推送极光id
        getPresenter().AndroidOrIosLogin();
    }

    /**
     * Serialises the push registration ID and the logged-in username into a JSON request body; it
     * reads UserController's login result, so a user must be logged in when it runs.
     */
    @Override
    public RequestBody setAlias() {
        SetJPushAlias bean = new SetJPushAlias();

        bean.setDeviceNum(JPushInterface.getRegistrationID(this));

        bean.setUsername(UserController.getInstance().getLoginResult().getUsername());

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Builds a JSON request body whose only set field is the media value "android", identifying
     * the platform in the version query.
     */
    @Override
    public RequestBody SelectErpVersion() {
        SelectErpVersionBean bean = new SelectErpVersionBean();
        bean.setMedia("android");
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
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
        final ErpVersion erpVersion = (ErpVersion) data;
        // The dialog appears only when a version record exists, its version number parsed as an
        // integer is greater than the installed version, and its Android flag equals 1. For
        // example, a server value "12" against local version 11 qualifies, while "11" does not.
        if (erpVersion.getErpVersion() != null && (Integer.valueOf(erpVersion.getErpVersion().getVersionNum()) > VersionUtil.getLocalVersion(this)) && erpVersion.getErpVersion().getVersionAndroid() == 1) {
            final SelectDialog.Builder builder = new SelectDialog.Builder(this);
            // When updateEnforce is 1 the cancel button is hidden and the negative handler leaves
            // the dialog open, so the update cannot be dismissed; when it is 0 the negative button
            // closes it.
            builder.setTitle(getString(R.string.item_update_title))
                    .setMessage(erpVersion.getErpVersion().getVersionUpdateContent())
                    .setHideCancel(erpVersion.getErpVersion().getUpdateEnforce() == 1)
                    .setNegativeButtonClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (erpVersion.getErpVersion().getUpdateEnforce() == 0) {
                        builder.dismissDialog();
                    }
                }
            })
                    .setPositiveButtonClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Hands the Android download URL to an ACTION_VIEW intent, so another
                            // app opens it rather than this screen.
                            Uri uri = Uri.parse(erpVersion.getErpVersion().getAndroidUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    })
                    .create().show();
        }
    }

    /**
     * 获取下载进度
     */

    public int getProgress(long downloadId) {
        // Stays 0 when the query returns no row for the given ID.
        int progress = 0;
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = mDownloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {

                int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int bytes_total = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // Multiplying by 1.0f first forces floating-point division, so partial progress is
                // not truncated to zero; for example, 512 of 2048 bytes gives 0.25 × 100 = 25.
                progress = (int) (bytes_downloaded * 1.0f / bytes_total * 100);
            }
        } finally {
            // The cursor is closed in finally, so it is released even if a column lookup throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return progress;
    }

    private void initViewPager() {
        WorkBenchFragment workBenchFragment = new WorkBenchFragment();
        messageFragment = new MessageFragment();
        ReportFragment reportFragment = new ReportFragment();
        MyFragment myFragment = new MyFragment();
        // List order fixes the page indices that both listeners map to tabs: work bench 0, message
        // 1, report 2, mine 3.
        List<Fragment> list = new ArrayList<Fragment>();
        list.add(workBenchFragment);
        list.add(messageFragment);
        list.add(reportFragment);
        list.add(myFragment);
        // An offscreen limit equal to the page count keeps all four fragments alive, so each page
        // keeps its views while other pages are shown.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), list));
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        radioGroup.check(R.id.work_bench_fragment);
                        break;
                    case 1:
                        // The message page reloads its data each time it becomes the selected
                        // page, whether reached by swipe or by tab.
                        messageFragment.reloadData();
                        radioGroup.check(R.id.message_fragment);
                        break;
                    case 2:
                        radioGroup.check(R.id.report_fragment);
                        break;
                    case 3:
                        radioGroup.check(R.id.mine_fragment);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    }

    /**
     * 定位
     */
    private void baiduLocation() {

        // request emits one Boolean that is true only when all four permissions are granted. The
        // location client is created only in that case, so a refused permission means no location
        // is taken.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            mLocationClient = new LocationClient(getApplicationContext());
                            //声明LocationClient类
                            mLocationClient.registerLocationListener(myListener);
                            //注册监听函数
                            initLocation();
                            // initLocation has already applied its options to the new client
                            // before start; requestLocation then asks for the single fix that a
                            // scan span of 0 configures.
                            mLocationClient.start();
                            mLocationClient.requestLocation();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Requires mLocationClient to be set, so it is called only from the permission-granted branch
     * of baiduLocation.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        //设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回经纬度坐标类型为百度经纬度坐标
        option.setCoorType("bd09ll");
        //设置发起定位请求的间隔，0代表单次定位
        int span = 0;
        option.setScanSpan(span);
        //设置需要地址信息
        option.setIsNeedAddress(true);
        //设置使用gps
        option.setOpenGps(true);
        //设置当GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(true);
        //设置需要地址描述
        option.setIsNeedLocationDescribe(true);
        //设置需要POI结果
        option.setIsNeedLocationPoiList(true);
        //设置在stop的时候杀死定位SDK的进程
        option.setIgnoreKillProcess(false);
        //设置收集CRASH信息
        option.SetIgnoreCacheException(false);
        //设置过滤GPS仿真结果
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);

    }

    /**
     * Registers a high-priority filter for MESSAGE_RECEIVED_ACTION on the local broadcast manager,
     * then sets the push alias, so alias setup happens whenever the receiver is registered.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
        setJPushAlias();
    }

    /**
     * Dispatches on the message text: the offline-notice text triggers a forced logout, and any
     * other text is parsed as a JSON Message.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String messge = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);

                System.out.println("Main=jpush messge=:" + messge);
                System.out.println("Main=jpush extras=:" + extras);

                // Forced logout wipes the dictionary and intention-level tables, drops the stored
                // login time, clears the activity stack through BaseApplication, then opens
                // LoginActivity with the post-to-login key in its bundle.
                if (messge.equals("下线通知")) {
                    dictionaryCodeDao.deleteAll();
                    intentionLevelDao.deleteAll();
                    SPUtils.remove(HomeActivity.this, "login_time");
                    BaseApplication.clearActivity();
                    Bundle bundle = new Bundle();
                    bundle.putInt("post_to_login", Key.POST_TO_LOGIN);
                    switchActivity(LoginActivity.class, bundle);
                } else {
                    Gson gson = new Gson();
                    Message message = gson.fromJson(messge, Message.class);
                    // The creation time is set on receipt, overwriting any value parsed from the
                    // payload, using a date-time pattern that ends in milliseconds.
                    message.setCreateTime(DateUtils.date2String(new Date(), "yyyy-MM-dd HH:mm:ss.S"));
                    messageFragment.JPushMessage(message);

                }

            }
        }
    }

    /**
     * 获取百度定位回调
     */
    private class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location.getLocType() != 167) {
                String province = location.getProvince();
                String city = location.getCity();
                System.out.println("province==:" + province);
                System.out.println("city==:" + city);
                if (!MyStringUtils.isEmpty(province)) {

                    // Drops the last character of a province that MyStringUtils does not treat as
                    // empty before storing it, so a four-character value keeps its first three; an
                    // empty value leaves the stored preference unchanged.
                    province = province.substring(0, province.length() - 1);
                    SPUtils.put(HomeActivity.this, "pre_location_province", province);

                }
                if (!MyStringUtils.isEmpty(city)) {

                    // The city gets the same last-character trim and is stored under
                    // pre_location_city.
                    city = city.substring(0, city.length() - 1);
                    SPUtils.put(HomeActivity.this, "pre_location_city", city);
                }
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }
}
