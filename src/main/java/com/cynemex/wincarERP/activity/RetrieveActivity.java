/*
 * Runs the password reset screen: the user asks for a verification code for a phone number, then
 * submits that code with a new password typed twice. Clicks are checked here before being handed
 * to the presenter, which gets this activity as its view, and the getters build JSON bodies and
 * maps from the current field text. A Timer posts a tick to the handler every second, and the
 * handler counts the code button's label down from 60 and then restores it. The countdown value
 * also acts as the flag that a countdown is running. After a successful reset the stored login
 * data is wiped and the user is sent back to the login screen.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.RetrievePresenter;
import com.cynemex.wincarERP.activity.view.RetrieveView;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.greendao.db.IntentionLevelDao;
import com.cynemex.wincarERP.greendao.db.LoginResultDao;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.PhoneBean;
import com.cynemex.wincarERP.uploadBean.RetrieveBean;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.utils.NumberUtils;
import com.cynemex.wincarERP.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 重置密码
 */

public class RetrieveActivity extends MvpActivity<RetrieveView, RetrievePresenter> implements RetrieveView{
    private TextView titleBack;
    private TextView title;
    private EditText phone;
    private EditText verification;
    private TextView getVerification;
    private EditText newPassWord;
    private EditText newPassWordAgain;
    private Button retrieveComplete;
    private boolean mIsGettingCode;
    private MyTimerTask myTimerTask;
    private Timer mTimer;
    private static final int HANDLER_TIMER = 1;
    /**
     * Seconds left before another code may be requested; 60 means idle, and any other value means
     * a countdown is running and new requests are blocked.
     */
    private int countdown = 60;
    private LoginResultDao loginResultDao;
    private IntentionLevelDao intentionLevelDao;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_TIMER:
                    // The first tick arrives at once after scheduling, so the label shows 59s
                    // immediately and reaches 0s about 59 seconds later.
                    countdown--;
                    getVerification.setTextColor(Color.parseColor("#4DA1FF"));
                    getVerification.setText(countdown + "s");
                    if (countdown == 0) {
                        // At zero the task and the timer are both cancelled and set to null, so
                        // the next click can schedule a fresh pair; resetting countdown to 60
                        // reopens the request guard.
                        if (myTimerTask != null && mTimer != null) {
                            myTimerTask.cancel();
                            myTimerTask = null;
                            mTimer.cancel();
                            mTimer = null;
                            getVerification.setText(getString(R.string.verification_get));
                            getVerification.setTextColor(getResources().getColor(R.color.verification));
                            countdown = 60;
                        }
                    }

                    break;

            }
            super.handleMessage(msg);
        }
    };


    @Override
    public RetrievePresenter createPresenter() {
        return new RetrievePresenter(this,this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_retrieve;
    }

    @Override
    protected void init() {
        // These two DAOs are kept for showData, which empties their tables after a successful
        // reset.
        loginResultDao = GreenDaoManager.getInstance().getNewSession().getLoginResultDao();
        intentionLevelDao = GreenDaoManager.getInstance().getNewSession().getIntentionLevelDao();
        phone = (EditText) findViewById(R.id.retrieve_phone);
        verification = (EditText) findViewById(R.id.retrieve_verification);
        getVerification = (TextView) findViewById(R.id.retrieve_get_verification);
        newPassWord = (EditText) findViewById(R.id.retrieve_new_password);
        newPassWordAgain = (EditText) findViewById(R.id.retrieve_again_new);
        retrieveComplete = (Button) findViewById(R.id.retrieve_complete);
        getVerification.setOnClickListener(this);
        retrieveComplete.setOnClickListener(this);
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setVisibility(View.VISIBLE);
        title = (TextView) findViewById(R.id.title_text);
        title.setText(R.string.reset_password);
        titleBack.setText(R.string.login);
        titleBack.setTextSize(17);
        titleBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.retrieve_get_verification:
                new NumberUtils(phone.getText().toString());
                // Any value other than 60 means a countdown is still in progress, so a second
                // request is refused with a wait message.
                if (countdown!=60){
                    showToast(getString(R.string.verification_time));
                    return;
                }
                // Only emptiness is checked here; the 11-character length check runs only on
                // submit.
                if (MyStringUtils.isEmpty(phone.getText().toString())){
                    showToast(R.string.phone_hint);
                    return;
                }
                // The countdown starts as soon as the request is handed to the presenter, whatever
                // the outcome; the null check keeps a second timer from being scheduled.
                getPresenter().getVerification();
                if (myTimerTask == null) {
                    mTimer = new Timer();
                    myTimerTask = new MyTimerTask();
                    mTimer.schedule(myTimerTask, 0, 1000);
                }
                mIsGettingCode = true;

                break;
            case R.id.retrieve_complete:
                // Checks run in field order and stop at the first failure, so each click shows at
                // most one toast.
                if (MyStringUtils.isEmpty(phone.getText().toString())){
                    showToast(R.string.phone_hint);
                    return;
                }
                if (phone.getText().toString().length() != 11){
                    showToast(R.string.wrong_phone);
                    return;
                }
                if (MyStringUtils.isEmpty(verification.getText().toString())){
                    showToast(R.string.verification_hint);
                    return;
                }
                if (MyStringUtils.isEmpty(newPassWord.getText().toString())){
                    showToast(R.string.new_password_hint);
                    return;
                }
                // Both password fields must be 8 to 16 characters inclusive; for example 7 or 17
                // characters is rejected before the two values are compared.
                if (newPassWord.getText().toString().length()<8||newPassWord.getText().toString().length()>16){
                    showToast(R.string.password_length);
                    return;
                }
                if (MyStringUtils.isEmpty(newPassWordAgain.getText().toString())){
                    showToast(R.string.again_new_password_hint);
                    return;
                }
                if (newPassWordAgain.getText().toString().length()<8||newPassWordAgain.getText().toString().length()>16){
                    showToast(R.string.password_length);
                    return;
                }
                if (!newPassWordAgain.getText().toString().equals(newPassWord.getText().toString())){
                    showToast(R.string.two_password_dif);
                    return;
                }
                getPresenter().retrieve();
                break;
        }
    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {
        buildProgressDialog(false);
    }

    @Override
    public void showError() {
        cancelProgressDialog();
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
    public RequestBody getRequest() {
        // Builds a JSON body that holds only the phone number, serialized by Gson from PhoneBean.
        Gson gson = new Gson();
        PhoneBean phoneBean = new PhoneBean();
        phoneBean.setPhone(phone.getText().toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(phoneBean));
        return body;
    }

    @Override
    public RequestBody getRetrieve() {
        // Carries the same four values as getPhoneAndPass, but as a JSON body serialized by Gson
        // from RetrieveBean.
        Gson gson = new Gson();
        RetrieveBean retrieveBean = new RetrieveBean();
        retrieveBean.setPhone(phone.getText().toString());
        retrieveBean.setValidatecode(verification.getText().toString());
        retrieveBean.setPassword(newPassWord.getText().toString());
        retrieveBean.setPasswordconfirm(newPassWordAgain.getText().toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(retrieveBean));
        return body;

    }

    @Override
    public Map<String, String> getPhone() {
        // Returns a map with just the phone text under the key "phone".
        Map<String,String> phoneMap = new HashMap<>();
        phoneMap.put("phone",phone.getText().toString());
        return phoneMap;
    }

    @Override
    public void showData(Object data) {
        // On success the stored login records and intention levels are deleted and the is_login
        // and login_time preferences removed, so no saved login remains when LoginActivity opens
        // and this screen finishes.
        cancelProgressDialog();
        showNewToast("密码修改成功，请重新登录");
        loginResultDao.deleteAll();
        intentionLevelDao.deleteAll();
        SPUtils.remove(this,"is_login");
        SPUtils.remove(this,"login_time");
        switchActivityAndFinish(LoginActivity.class,null);
    }

    @Override
    public Map<String, String> getPhoneAndPass() {
        Map<String,String> passwordMap = new HashMap<>();
        passwordMap.put("phone",phone.getText().toString());
        passwordMap.put("validatecode",verification.getText().toString());
        passwordMap.put("password",newPassWord.getText().toString());
        passwordMap.put("passwordconfirm",newPassWordAgain.getText().toString());
        return passwordMap;
    }

    @Override
    public void showError(String message) {
        showNewToast(message);
        showSuccess();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer and drops queued ticks before teardown; without this a pending message
        // would still run handleMessage and update the label after destroy.
        if (myTimerTask != null) {
            myTimerTask.cancel();
            myTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        handler.removeMessages(HANDLER_TIMER);
        super.onDestroy();
    }

    /**
     * Runs on the Timer's own thread, so it only posts a message and leaves all view work to the
     * handler.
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
