/*
 * Signs an employee in by phone and password, then loads their menu and opens the home screen.
 * Tapping the login button validates the fields and has the presenter send the body from
 * getRequest. showLoginResult records the login in shared preferences, keeps or clears the saved
 * credentials according to the remember box, and hands off to handler on the main thread. The
 * handler caches the user, writes the login and intention levels to the local database and
 * requests the menu. showEmployeeMenuList stores that menu and replaces this screen with the home
 * screen. A comma-separated "names" preference feeds the account field's suggestions.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.cynemex.ct.httpclient.util.ToastUtil;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.LoginPresenter;
import com.cynemex.wincarERP.activity.view.LoginView;
import com.cynemex.wincarERP.bean.IntentionLevel;
import com.cynemex.wincarERP.bean.LoginResult;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.MainMenu;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.greendao.db.IntentionLevelDao;
import com.cynemex.wincarERP.greendao.db.LoginResultDao;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.GetEmployeeMenuListBean;
import com.cynemex.wincarERP.uploadBean.UserBean;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.utils.SPUtils;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginActivity extends MvpActivity<LoginView,LoginPresenter> implements LoginView{

    private AutoCompleteTextView nameEdit;
    private EditText passWord;
    private Button button;
    private CheckBox remember;
    /**
     * Mirrors the remember box. showLoginResult reads it to decide whether the typed phone and
     * password are kept in preferences.
     */
    private boolean isRemember;
    private TextView retrieve;
    /**
     * Message code that handler uses to run the post-login database writes.
     */
    private static final  int INSERT_LOGIN = 2;
    /**
     * Set in showLoginResult before INSERT_LOGIN is posted, and read by handler, which relies on
     * it already being assigned.
     */
    private LoginUser loginResult;
    private LoginResultDao resultDao;
    private IntentionLevelDao levelDao;
    private LoadService loadService;
    private ProgressDialog progressDialog;
    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this,this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void init() {
        // Marks the user as logged out each time this screen starts. showLoginResult sets the flag
        // back to true only after a successful login.
        SPUtils.put(this, "is_login", false);
        SPUtils.put(this,"pre_location_city","常州");
        button = (Button) this.findViewById(R.id.to_login);
        // A retry from the LoadSir layout reruns the whole login request with whatever the fields
        // currently hold.
        loadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getPresenter().login();
            }
        });
        // Shows the real content at once. Waiting is shown by progressDialog instead.
        loadService.showSuccess();
        nameEdit = (AutoCompleteTextView) findViewById(R.id.login_name);
        passWord = this.findViewById(R.id.login_password);
        remember = this.findViewById(R.id.login_remember);
        retrieve = this.findViewById(R.id.login_retrieve);
        button .setOnClickListener(this);
        retrieve.setOnClickListener(this);
        remember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isRemember = isChecked;
            }
        });
        // A saved phone means remember was checked last time, so both fields are prefilled and the
        // box is ticked. isRemember is also set directly, because the checked listener fires only
        // on a change and the box may already be checked.
        if (!TextUtils.isEmpty((String) SPUtils.get(this,"userPhone",""))){
            nameEdit.setText((String) SPUtils.get(this,"userPhone",""));
            passWord.setText((String) SPUtils.get(this,"userPassWord",""));
            remember.setChecked(true);
            isRemember = true;
        }
        resultDao = GreenDaoManager.getInstance().getNewSession().getLoginResultDao();
        levelDao = GreenDaoManager.getInstance().getNewSession().getIntentionLevelDao();
        // Built once and not cancelable, so only showError, showSuccess or showEmployeeMenuList
        // can close the spinner.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);  //设置对话框样式
            progressDialog.setMessage("登录中");
            progressDialog.setCancelable(false);
        }
        // A caller that passes "post_to_login" equal to Key.POST_TO_LOGIN gets the off-site login
        // notice over the form.
        if (getIntent().getIntExtra("post_to_login",0) == Key.POST_TO_LOGIN){
            showLoginOutDialog();
        }
        eventsViews();
    }

    private void showLoginOutDialog(){
        new IosDialog.Builder(this)
                .setTitle("异地登录")
                .setMessage(getString(R.string.off_site_login_message))
                .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    protected void initTitle() {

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
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showSuccess() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showError(String errMsg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtil.showText(this,errMsg);
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public RequestBody getRequest() {
        UserBean userBean = new UserBean();
        userBean.setUserPhone(nameEdit.getText().toString());
        userBean.setUserPassWord(passWord.getText().toString());
        userBean.setSign("phone");
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON,gson.toJson(userBean));
    }

    @Override
    public RequestBody getEmployeeMenuList() {
        GetEmployeeMenuListBean bean = new GetEmployeeMenuListBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON,gson.toJson(bean));
    }

    @Override
    public void showLoginResult(LoginUser loginResult) {
        // The name history and the remember choice are both taken from the fields here, before the
        // work moves to handler.
        SPUtils.put(this, "is_login", true);
        saveNames();
        this.loginResult = loginResult;
        SPUtils.put(LoginActivity.this, "login_time", DateUtils.date2String(new Date(),"yyyy/MM/dd HH:mm:ss"));
        SPUtils.put(this, "is_login", true);
        if (isRemember){
            SPUtils.put(LoginActivity.this, "userPhone", nameEdit.getText().toString());
            SPUtils.put(LoginActivity.this, "userPassWord", passWord.getText().toString());
        }else {
            SPUtils.remove(LoginActivity.this, "userPhone");
            SPUtils.remove(LoginActivity.this, "userPassWord");
        }
        // The worker thread only posts INSERT_LOGIN. handler was created on the UI thread, so the
        // database writes and the menu request still run on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = INSERT_LOGIN;
                handler.sendMessage(message);
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case INSERT_LOGIN:
                    // Caching the login in UserController comes first, because getEmployeeMenuList
                    // reads the employee id back from it.
                    UserController.getInstance().putLoginMessage(loginResult);
                    // A separate LoginResult record copies the reply's fields. insertOrReplace
                    // overwrites a row with the same key instead of failing on a duplicate.
                    LoginResult result = new LoginResult();
                    result.setIsCheck(loginResult.getIsCheck());
                    result.setEmployeeId(loginResult.getEmployeeId());
                    result.setEmployeeName(loginResult.getEmployeeName());
                    result.setIsDispatch(loginResult.getIsDispatch());
                    result.setLoginTime(loginResult.getLoginTime());
                    result.setOrganId(loginResult.getOrganId());
                    result.setUserName(loginResult.getUsername());
                    resultDao.insertOrReplace(result);
                    // Each intention level is also upserted, so logging in again refreshes
                    // existing rows rather than adding copies.
                    for (IntentionLevel level : loginResult.getIntentionLevel()){
                        levelDao.insertOrReplace(level);
                    }
                    getPresenter().getEmployeeMenuList();
                    break;
            }
        }
    };
    @Override
    public void showEmployeeMenuList(MainMenu mainMenu) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The menu is stored before HomeActivity starts, because this screen finishes in the same
        // call.
        MainMenuController.getInstance().setMenuItems(mainMenu.getMenus());
        switchActivityAndFinish(HomeActivity.class,null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.login_retrieve:
                switchActivity(RetrieveActivity.class,null);
                break;
            case R.id.to_login:
                // The account is checked before the password. Only when both are non-empty does
                // the spinner show and the request go out.
                if (MyStringUtils.isEmpty(nameEdit.getText().toString())){
                    showToast(R.string.login_input_login_name);
                }else if (MyStringUtils.isEmpty(passWord.getText().toString())){
                    showToast(R.string.login_input_login_psw);
                }else {
                    progressDialog.show();
                    getPresenter().login();
                }
                break;
        }
    }

    private void saveNames() {
        // The history is one comma-separated string. For example, "a,b" plus the login "c" becomes
        // "a,b,c", while the login "b" leaves it unchanged. An empty history simply becomes the
        // typed name.
        String names = (String) SPUtils.get(LoginActivity.this, "names", "");
        if ("".equals(names)) {
            SPUtils.put(LoginActivity.this, "names", nameEdit.getText().toString());
        } else {
            if (!Arrays.asList(names.split(",")).contains(nameEdit.getText().toString())) {
                SPUtils.put(LoginActivity.this, "names", names + "," + nameEdit.getText().toString());
            }
        }

    }
    private void eventsViews() {
        // Splits the history and drops duplicates through a HashSet, which also discards their
        // order. With no history, the field gets no suggestions.
        String names = (String) SPUtils.get(LoginActivity.this, "names", "");
        if (!"".equals(names)) {
            String[] nameArray = names.split(",");
            Set<String> nameSet = new HashSet<String>();
            Collections.addAll(nameSet, nameArray);
            String[] newNameArray = nameSet.toArray(new String[nameSet.size()]);
            ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(LoginActivity.this, android.R.layout.simple_list_item_1, newNameArray);
            nameEdit.setAdapter(arr_adapter);
        }
    }
}
