/*
 * Shows the signed-in employee's profile and handles logging out. init opens the two DAOs, binds
 * the views and asks the presenter for data. The presenter takes its JSON body from requestInfo,
 * and the result comes back through showData, which fills the text fields. Pressing logout opens a
 * confirm dialog. Confirming sends a logout request whose body comes from loginOut, and
 * loginOutSucceed then wipes the local login data and opens the login page.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.BaseApplication;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.BasicUserInformationPresenter;
import com.cynemex.wincarERP.activity.view.BasicUserInformationView;
import com.cynemex.wincarERP.bean.EmployeeInfo;
import com.cynemex.wincarERP.bean.Roler;
import com.cynemex.wincarERP.bean.UserInfo;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.greendao.db.IntentionLevelDao;
import com.cynemex.wincarERP.greendao.db.LoginResultDao;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.SetJPushAlias;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.SPUtils;
import com.cynemex.wincarERP.view.IosDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 基本用户信息页
 */
public class BasicUserInformationActivity extends MvpActivity<BasicUserInformationView, BasicUserInformationPresenter>  implements BasicUserInformationView{
    private TextView titleBack;
    private TextView title;
    private TextView name;
    private TextView phone;
    private TextView dealer;
    private TextView position;
    private TextView permission;
    private Button logout;
    /**
     * Holds the local login result rows, which deleteAll in loginOutSucceed removes.
     */
    private LoginResultDao dao;
    private IntentionLevelDao intentionLevelDao;

    @Override
    public BasicUserInformationPresenter createPresenter() {
        return new BasicUserInformationPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_basic_user_information;
    }

    @Override
    protected void init() {
        // Each DAO comes from its own new session. Both must be set here, before any logout can
        // finish, because loginOutSucceed deletes through them.
        dao = GreenDaoManager.getInstance().getNewSession().getLoginResultDao();
        intentionLevelDao = GreenDaoManager.getInstance().getNewSession().getIntentionLevelDao();
        name = (TextView) findViewById(R.id.basic_user_information_name);
        phone = (TextView) findViewById(R.id.basic_user_information_phone);
        dealer = (TextView) findViewById(R.id.basic_user_information_dealer);
        position = (TextView) findViewById(R.id.basic_user_information_position);
        permission = (TextView) findViewById(R.id.basic_user_information_permission);
        logout = (Button) findViewById(R.id.basic_user_information_logout);
        // The activity itself listens for clicks, and onClick tells the logout button and the
        // title back button apart by view id.
        logout.setOnClickListener(this);
        // The fetch starts only after every view is bound, because showData writes into these
        // fields.
        getPresenter().employeeBaseInfo();
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("基本信息");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.basic_user_information_logout:
                // Logout is not sent on this click. Only the dialog's positive button starts it,
                // and the negative button has no listener.
                new IosDialog.Builder(this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定要退出账号吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The progress dialog goes up before the request.
                                // cancelProgressDialog is called in loginOutSucceed and in
                                // showError.
                                buildProgressDialog(false);
                                getPresenter().AndroidOrIosLoginOut();
                            }
                        })
                        .create().show();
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
    public void showData(Object data) {
        cancelProgressDialog();
        // The cast assumes the presenter passes a UserInfo. Any other type throws
        // ClassCastException.
        UserInfo info = (UserInfo) data;
        name.setText(CommonUtils.showText(info.getEmployeeName()));
        phone.setText(CommonUtils.showText(info.getEmployeePhone()));
        // The dealer is shown as the parent organization and the organization joined by a hyphen,
        // each passed through showText.
        dealer.setText(CommonUtils.showText(info.getOrganParentName())+"-"+CommonUtils.showText(info.getOrganName()));
        position.setText(CommonUtils.showText(info.getPositionName()));
        //权限拼接
        StringBuffer buffer = new StringBuffer();
        // Role names are joined with a comma after each, and the last character is then cut off.
        // For example, roles A and B give "A,B," shown as "A,B". The size check keeps substring
        // off an empty buffer, where length minus one would be -1. With no roles, a dash is shown.
        if (info.getRoler().size()>0){
            for (Roler roler : info.getRoler()) {
                buffer.append(roler.getRolerName());
                buffer.append(",");
            }
            String per = buffer.toString();
            per = per.substring(0,per.length()-1);
            permission.setText(per);
        }else {
            permission.setText("——");
        }
    }

    @Override
    public RequestBody requestInfo() {
        EmployeeInfo employeeInfo = new EmployeeInfo();
        // The body holds only the employee id taken from the login result kept in UserController.
        employeeInfo.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(employeeInfo));
    }

    @Override
    public RequestBody loginOut() {
        SetJPushAlias bean = new SetJPushAlias();
        // The logout body carries just the signed-in username, wrapped in a SetJPushAlias object
        // and serialized as JSON.
        bean.setUsername(UserController.getInstance().getLoginResult().getUsername());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void loginOutSucceed() {
        cancelProgressDialog();
        /**清除本地登录数据及SP数据*/
        dao.deleteAll();
        intentionLevelDao.deleteAll();
        SPUtils.remove(this, "login_time");
        /**清除当前Activity缓存*/
        BaseApplication.clearActivity();
        /**跳转登录页面*/
        switchActivity(LoginActivity.class, null);
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }


}
