/*
 * Shows the signed-in employee's profile page: name, app version, cache size and a
 * "department-dealer" label, with entries for user details, password change and cache clearing.
 * init fills the static fields and asks the presenter for the division. requestDivision and
 * requestDealer build the JSON bodies for those lookups, and results come back through
 * showDivision and showData. showDivision stores organParentId and department, which requestDealer
 * sends and showData prints, so the division answer has to be handled before the dealer request is
 * built and shown for the label to be complete.
 */
package com.cynemex.wincarERP.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.BasicUserInformationActivity;
import com.cynemex.wincarERP.activity.LoginActivity;
import com.cynemex.wincarERP.activity.ModifyPasswordActivity;
import com.cynemex.wincarERP.bean.GetDealer;
import com.cynemex.wincarERP.bean.GetDivision;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.fragment.presenter.MyPresenter;
import com.cynemex.wincarERP.fragment.view.MyView;
import com.cynemex.wincarERP.uploadBean.GetDealerBean;
import com.cynemex.wincarERP.uploadBean.GetDivisionBean;
import com.cynemex.wincarERP.utils.CacheUtil;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.VersionUtil;
import com.cynemex.wincarERP.view.IosDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的
 */

public class MyFragment extends MvpFragment<MyView, MyPresenter> implements MyView {

    private TextView clearText;
    private TextView userDistributorText;
    /**
     * Set by showData from the first dealer returned.
     */
    private String dealer;
    /**
     * Null until showDivision runs; string concatenation in showData would then print "null" in
     * front of the dealer.
     */
    private String department;
    /**
     * Stays 0 (the int default) until showDivision stores the first division's organ id, and
     * requestDealer sends whatever value it holds.
     */
    private int organParentId;

    @Override
    public MyPresenter createPresenter() {
        return new MyPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_my;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTitle(View view) {
        TextView titleText = view.findViewById(R.id.title_text);
        titleText.setText("我的");
    }

    @Override
    protected void init(View view) {
        TextView userNameText = view.findViewById(R.id.user_name_text);
        userDistributorText = view.findViewById(R.id.user_distributor_text);
        view.findViewById(R.id.user_message_layout).setOnClickListener(this);
        view.findViewById(R.id.change_password_layout).setOnClickListener(this);
        view.findViewById(R.id.clear_layout).setOnClickListener(this);
        clearText = view.findViewById(R.id.clear_text);
        TextView versionText = view.findViewById(R.id.version_text);
        userNameText.setText(UserController.getInstance().getLoginResult().getEmployeeName());
        // The cache-size lookup can throw; on failure the text keeps its layout default and the
        // page still loads.
        try {
            clearText.setText(CacheUtil.getTotalCacheSize(getActivity()));
        } catch (
                Exception e)

        {
            e.printStackTrace();
        }

        versionText.setText("V" + VersionUtil.getLocalVersionName(getActivity()));
        // Starts the division-then-dealer lookup that fills userDistributorText.
        getPresenter().getDivisionFragment();
    }

    @Override
    public void onClick(View view) {
        // Only the user_message_layout branch puts anything in this bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.change_password_layout:
                // The result comes back to onActivityResult under Key.CHANGE_PASSWORD.
                switchActivityForResult(ModifyPasswordActivity.class, Key.CHANGE_PASSWORD, null);
                break;
            case R.id.clear_layout:
                IosDialog.Builder builder = new IosDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.prompt));
                builder.setMessage("您确定要清除缓存吗？");
                builder.setNegativeButton(getString(R.string.cancel), null);
                builder.setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The size text and the toast are updated only when clearAllCache reports
                        // true; on false the dialog closes and the old size stays.
                        boolean isClear = CacheUtil.clearAllCache(getActivity());
                        if (isClear) {
                            showNewToast("清除缓存成功！");
                            try {
                                clearText.setText(CacheUtil.getTotalCacheSize(getActivity()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).create().show();
                break;
            case R.id.user_message_layout:
                // Passes the label exactly as shown, so it is the layout default if the dealer has
                // not loaded yet.
                bundle.putString("dealer",userDistributorText.getText().toString());
                switchActivity(BasicUserInformationActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with Key.CHANGE_PASSWORD acts: it opens the login screen and finishes the
        // host activity; every other result just reaches super.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Key.CHANGE_PASSWORD:
                    switchActivityAndFinish(LoginActivity.class, null);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Context curContext() {
        return getActivity();
    }

    /**
     * The loading and state callbacks are empty, so this page shows no loading, error or empty
     * states.
     */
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
        // data is cast to GetDealer, and only the first dealer's name is used; e.g. department "A"
        // and dealer "B" give "A-B". An empty list leaves the label unchanged.
        GetDealer getDealer = ((GetDealer) data);
            if (!getDealer.getDealers().isEmpty()) {
                dealer = getDealer.getDealers().get(0).getOrganName();
                userDistributorText.setText(department + "-" + dealer);
            }
    }

    @Override
    public RequestBody requestDivision() {
        GetDivisionBean getDivisionBean = new GetDivisionBean();
        // The timestamp is sent as its decimal string.
        getDivisionBean.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        getDivisionBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        getDivisionBean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(getDivisionBean));
    }

    @Override
    public RequestBody requestDealer() {
        GetDealerBean getDealerBean = new GetDealerBean();
        getDealerBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // Carries the parent id taken from the first division, or 0 if showDivision has not run.
        getDealerBean.setOrganParentId(organParentId);
        getDealerBean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(getDealerBean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showDivision(GetDivision getDivision) {
            // Only the first division counts; an empty list keeps the earlier organParentId and
            // department.
            if(!getDivision.getDivisions().isEmpty()){
                organParentId = getDivision.getDivisions().get(0).getOrganId();
                department = getDivision.getDivisions().get(0).getOrganName();
            }
    }
}
