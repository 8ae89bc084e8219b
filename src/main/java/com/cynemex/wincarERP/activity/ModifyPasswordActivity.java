/*
 * Lets the logged-in user change their password, then drops the stored login so they must sign in
 * again. onClick checks the fields on submit, and only a matching new and confirm password reaches
 * the presenter, which sends the body from requestPass. showLoading and showError open and close
 * the progress dialog. On success, showSuccess wipes the cached login data and leaves through
 * finishActivityForResult.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ModifyPasswordPresenter;
import com.cynemex.wincarERP.activity.view.ModifyPasswordView;
import com.cynemex.wincarERP.bean.ModifyBean;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.greendao.db.IntentionLevelDao;
import com.cynemex.wincarERP.greendao.db.LoginResultDao;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.utils.SPUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModifyPasswordActivity extends MvpActivity<ModifyPasswordView,ModifyPasswordPresenter> implements ModifyPasswordView {
    private TextView title;
    private TextView titleBack;
    private EditText oldPassword;
    private EditText newPassword;
    private EditText confirmPassword;
    private Button submit;
    /**
     * Both DAOs are opened in init and used only in showSuccess, to delete every cached login and
     * intention level row.
     */
    private LoginResultDao loginResultDao;
    private IntentionLevelDao intentionLevelDao;
    @Override
    public ModifyPasswordPresenter createPresenter() {
        return new ModifyPasswordPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void init() {
        loginResultDao = GreenDaoManager.getInstance().getNewSession().getLoginResultDao();
        intentionLevelDao = GreenDaoManager.getInstance().getNewSession().getIntentionLevelDao();
        oldPassword = (EditText) findViewById(R.id.modify_old_password);
        newPassword = (EditText) findViewById(R.id.modify_new_password);
        confirmPassword = (EditText) findViewById(R.id.modify_confirm_password);
        submit = (Button) findViewById(R.id.modify_submit);
        submit.setOnClickListener(this);
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = (TextView) findViewById(R.id.title_text);
        title.setText("修改密码");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.modify_submit:
                // Each break ends the submit at its toast. Any empty field, or a new password
                // shorter than 8 or longer than 16 characters (for example 7 or 17), stops it
                // before the request.
                if (TextUtils.isEmpty(oldPassword.getText().toString())) {
                    showNewToast("请输入旧密码");
                    break;
                } else if (oldPassword.getText().toString().length() < 8 || oldPassword.getText().toString().length() > 16) {
                    showToast(R.string.password_length);
                }
                if (TextUtils.isEmpty(newPassword.getText().toString())) {
                    showNewToast("请输入新密码");
                    break;
                } else if (newPassword.getText().toString().length() < 8 ||
                        newPassword.getText().toString().length() > 16) {
                    showToast(R.string.password_length);
                    break;
                }
                if (TextUtils.isEmpty(confirmPassword.getText().toString())) {
                    showNewToast("请输入确认密码");
                    break;
                } else if (confirmPassword.getText().toString().length() < 8 ||
                        confirmPassword.getText().toString().length() > 16) {
                    showToast(R.string.password_length);
                }

                // The request is sent only when the new and confirm passwords are equal as exact
                // strings.
                if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
                    showNewToast("俩次新密码不一致");
                } else {
                    getPresenter().changePassword();
                }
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
        // On success both local tables are emptied, and "is_login" and "login_time" are removed.
        // These are the same keys LoginActivity writes on a successful login.
        cancelProgressDialog();
        showNewToast("您的密码已修改成功请重新登录~");
        loginResultDao.deleteAll();
        intentionLevelDao.deleteAll();
        SPUtils.remove(this,"is_login");
        SPUtils.remove(this,"login_time");
        finishActivityForResult();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(String data) {

    }

    @Override
    public RequestBody requestPass() {
        // Sends the username from UserController with the old and new passwords. The confirm field
        // is only compared locally and never sent.
        ModifyBean bean = new ModifyBean();
        bean.setUsername(UserController.getInstance().getLoginResult().getUsername());
        bean.setOldPassword(oldPassword.getText().toString());
        bean.setPassword(newPassword.getText().toString());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        showNewToast(errorMessage);
    }
}
