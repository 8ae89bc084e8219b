/*
 * Runs the launch screen: it asks the presenter for dictionary codes, caches them in
 * DictionaryController and the local DictionaryCode table, then decides where to go next. The
 * presenter hands results back through showDictionary, showData and showEmployeeMenuList, and the
 * activity builds the JSON request bodies the presenter sends. Work started off the main thread
 * reaches the UI through the handler field, which merges the two dictionary lists, stores them and
 * calls changePage. changePage either restores the saved login from the database and requests the
 * employee menu, which ends at HomeActivity, or sends the user to LoginActivity.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.SplashPresenter;
import com.cynemex.wincarERP.activity.view.SplashView;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.IntentionLevel;
import com.cynemex.wincarERP.bean.LoginResult;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.MainMenu;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.greendao.db.DictionaryCodeDao;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.greendao.db.IntentionLevelDao;
import com.cynemex.wincarERP.greendao.db.LoginResultDao;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.DictionaryBean;
import com.cynemex.wincarERP.uploadBean.GetEmployeeMenuListBean;
import com.cynemex.wincarERP.uploadBean.SetJPushAlias;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.SPUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SplashActivity extends MvpActivity<SplashView, SplashPresenter> implements SplashView {
    private String TAG = "SplashActivity";
    /**
     * Message codes for the handler: HANDLER_TIMER is one countdown tick and INSERT_DICTIONARY
     * means the dictionary data is ready to store.
     */
    private static final int HANDLER_TIMER = 0x01;
    private static final int INSERT_DICTIONARY = 0x02;
    private TextView mLoadingViewPageSkip;
    private MyTimerTask myTimerTask;
    /**
     * Starting value of the countdown: the first tick shows "跳过 2" and the second shows "跳过 1" and
     * leaves the page, so with a 1000 ms period the page changes about one second after the first
     * tick.
     */
    private int countdown = 3;
    private Timer mTimer;
    /**
     * Holds what showDictionary delivers; evaluateList holds what showData delivers, and the
     * INSERT_DICTIONARY branch merges the two.
     */
    private List<DictionaryCode> list;
    private DictionaryCodeDao dao;
    private LoginResultDao loginResultDao;
    private IntentionLevelDao intentionLevelDao;
    private List<DictionaryCode> evaluateList;


    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it is bound to the main looper and handleMessage may touch views and call changePage.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_TIMER:
                    countdown--;
                    mLoadingViewPageSkip.setText("跳过 "+countdown);
                    if (1 == countdown){
                        // The null checks let only one path change the page: closeTimer clears
                        // myTimerTask under the same guard, so a later tick that reaches 1 finds
                        // it null and does nothing.
                        if (null != myTimerTask && null != mTimer) {
                            myTimerTask.cancel();
                            myTimerTask = null;
                            changePage();
                        }
                    }
                    break;
                case INSERT_DICTIONARY:
                    // Appends whatever showDictionary has collected by now after the showData
                    // entries, and the combined list is what gets cached and stored.
                    evaluateList.addAll(list);
                    DictionaryController.getInstance().setResults(evaluateList);
                    for (DictionaryCode evaluate : evaluateList) {
                        // insertOrReplace overwrites a row whose key already exists, so launching
                        // again with the same codes does not fail on duplicates.
                        dao.insertOrReplace(evaluate);
                    }
                    changePage();
                    break;
                    default:
                        break;
            }
        }
    };


    /**
     * Schedules MyTimerTask with no delay and a 1000 ms period; the myTimerTask check keeps a
     * second task from being scheduled while one is running.
     */
    private void openTimer() {
        mTimer = new Timer();
        if (null == myTimerTask) {
            myTimerTask = new MyTimerTask();
            mTimer.schedule(myTimerTask, 0, 1000);
        }
    }

    /**
     * Used by the skip label: it cancels the countdown and changes the page at once, and the guard
     * stops it from running twice.
     */
    private void closeTimer () {
        if (null != myTimerTask && null != mTimer) {
            myTimerTask.cancel();
            myTimerTask = null;
            changePage();
        }
    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void init() {
        // When this activity is not the task root, other activities already sit below it in the
        // task, so it finishes without loading and the user returns to them.
        if (!isTaskRoot()) {
            finish();
        } else {
            list = new ArrayList<>();
            evaluateList = new ArrayList<>();
            mLoadingViewPageSkip = (TextView) findViewById(R.id.loading_view_page_skip);
            mLoadingViewPageSkip.setVisibility(View.GONE);
            mLoadingViewPageSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeTimer();
                }
            });
            dao = GreenDaoManager.getInstance().getNewSession().getDictionaryCodeDao();
            loginResultDao = GreenDaoManager.getInstance().getNewSession().getLoginResultDao();
            intentionLevelDao =  GreenDaoManager.getInstance().getNewSession().getIntentionLevelDao();

            // Starts the startup chain; the results come back through showDictionary and showData,
            // and showData eventually leads to changePage.
            getPresenter().getDictionary();
        }
    }

    private void changePage() {
        //获取是否第一次登录APP
        boolean isFirst = (boolean) SPUtils.get(this, "is_first_enter", true);
        //获取登录时间
        String loginTime = (String) SPUtils.get(this, "login_time", "");
        // An empty login_time means no login was saved, so the user always goes to LoginActivity.
        if (!TextUtils.isEmpty(loginTime)){
            // The stored session is reused only when compareTime returns true for the current
            // time, formatted as yyyy/MM/dd HH:mm:ss, and a value that DateUtils.dateChange
            // derives from the saved login time.
            if (DateUtils.compareTime(this, DateUtils.date2String(new Date(), "yyyy/MM/dd HH:mm:ss"),
                    DateUtils.dateChange(5, loginTime, 30))) {
                // Only the first stored LoginResult row is used; if the table is empty, the saved
                // time alone is not enough and the user is asked to log in again.
                if (null != loginResultDao.loadAll() && loginResultDao.loadAll().size() > 0) {
                    LoginResult loginResult = loginResultDao.loadAll().get(0);
                    List<IntentionLevel> levels = intentionLevelDao.loadAll();
                    LoginUser user = new LoginUser();
                    user.setIntentionLevel(levels);
                    user.setIsCheck(loginResult.getIsCheck());
                    user.setEmployeeId(loginResult.getEmployeeId());
                    user.setEmployeeName(loginResult.getEmployeeName());
                    user.setIsDispatch(loginResult.getIsDispatch());
                    user.setLoginTime(loginResult.getLoginTime());
                    user.setOrganId(loginResult.getOrganId());
                    user.setUsername(loginResult.getUserName());
                    UserController.getInstance().putLoginMessage(user);
                    // The menu request body reads the employee id from UserController, so
                    // putLoginMessage must run before this call.
                    getPresenter().getEmployeeMenuList();
                } else {
                    showNewToast("应用升级，请重新登录~");
                    switchActivityAndFinish(LoginActivity.class, null);
                }
            } else {
                switchActivityAndFinish(LoginActivity.class, null);
            }
        } else {
            switchActivityAndFinish(LoginActivity.class, null);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showError(String error) {
        showNewToast(error);
    }

    @Override
    public RequestBody getDictionaryRequest() {
        DictionaryBean bean = new DictionaryBean();
        // With Gson's default settings, null fields are left out of the JSON, so dictModel does
        // not appear in the body.
        bean.setDictModel(null);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showDictionary(List<DictionaryCode> dictionary) {
        list.addAll(dictionary);
    }

    @Override
    public void showData(List<DictionaryCode> data) {
        evaluateList.addAll(data);
        // The thread only posts INSERT_DICTIONARY; storing the codes and changing the page happen
        // in the handler on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = INSERT_DICTIONARY;
                handler.sendMessage(message);
            }
        }).start();
    }

    @Override
    public void showEmployeeMenuList(MainMenu menuList) {
        // The menu items are stored before HomeActivity opens so that it can read them from
        // MainMenuController.
        MainMenuController.getInstance().setMenuItems(menuList.getMenus());
        switchActivityAndFinish(HomeActivity.class, null);
    }

    @Override
    public RequestBody getEmployeeMenuList() {
        GetEmployeeMenuListBean bean = new GetEmployeeMenuListBean();
        // Depends on the login data that changePage put into UserController before it requested
        // the menu list.
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody loginOut() {
        SetJPushAlias jPushAlias = new SetJPushAlias();
        // Builds the body for the presenter's logout call from the current user's username;
        // showLoginOut then opens LoginActivity.
        jPushAlias.setUsername(UserController.getInstance().getLoginResult().getUsername());
        Gson gson=new Gson();
        MediaType JSON=MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody=RequestBody.create(JSON,gson.toJson(jPushAlias));
        return requestBody;
    }

    @Override
    public void showLoginOut() {
        switchActivityAndFinish(LoginActivity.class, null);
    }

    /**
     * Runs on the Timer's own thread, so it cannot update views and instead posts HANDLER_TIMER to
     * the main-thread handler.
     */
    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            Message message = new Message();
            message.what = HANDLER_TIMER;
            handler.sendMessage(message);
        }
    }

}
