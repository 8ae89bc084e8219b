/*
 * Drives a screen for reviewing a car-return request at either manager or general-manager level,
 * with the level picked from the launching intent's flags. init binds the views, sets the title
 * and remark heading and whether the earlier manager review section shows, then asks the presenter
 * for the request detail, which comes back through showData. Agree or overrule needs a non-empty
 * remark and a confirmation; it then sets checkStatus to 1 or -1 and calls the presenter's check
 * method for the current level. requestManager and requestApproved build JSON bodies from the
 * intent's "rebate_number", the typed remark, checkStatus and the logged-in employee id, and
 * backAndRefresh reports the result and closes the screen.
 */
package com.cynemex.wincarERP.activity;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ApprovedReturnPresenter;
import com.cynemex.wincarERP.activity.view.ApprovedReturnView;
import com.cynemex.wincarERP.bean.CarRebateDetail;
import com.cynemex.wincarERP.bean.InventoryCarRebate;
import com.cynemex.wincarERP.bean.InventoryCarRebateCheck;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.ReturnBean;
import com.cynemex.wincarERP.uploadBean.ReturnCarBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApprovedReturnActivity extends LoadSirActivity<ApprovedReturnView, ApprovedReturnPresenter> implements ApprovedReturnView {
    private TextView titleBack, title;
    private TextView modelName;
    private TextView type;
    private TextView operator;
    private TextView defaultParty;
    private TextView defaultPrice;
    private TextView date;
    private TextView problem;
    private TextView description;
    private TextView applicant;
    private TextView applicationTime;
    private TextView managerName;
    private TextView managerTime;
    private TextView managerRemark;
    private TextView remarkTitle;
    private TextView remarkLength;
    private ViewGroup manager;
    private EditText remark;
    private Button agree, overrule;
    /**
     * Stays 0 until a confirmation dialog sets it to 1 (agree) or -1 (overrule). The request
     * bodies and backAndRefresh read it, so it must be set before the presenter's check call.
     */
    private int checkStatus = 0;

    @Override
    public ApprovedReturnPresenter createPresenter() {
        return new ApprovedReturnPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_approved_return;
    }

    @Override
    protected void init() {
        modelName = (TextView) findViewById(R.id.approved_return_model_name);
        type = (TextView) findViewById(R.id.approved_return_type);
        operator = (TextView) findViewById(R.id.approved_return_operator);
        defaultParty = (TextView) findViewById(R.id.approved_return_default_party);
        defaultPrice = (TextView) findViewById(R.id.approved_return_default_price);
        date = (TextView) findViewById(R.id.approved_return_date);
        problem = (TextView) findViewById(R.id.approved_return_problem);
        description = (TextView) findViewById(R.id.approved_return_description);
        applicant = (TextView) findViewById(R.id.approved_return_applicant);
        applicationTime = (TextView) findViewById(R.id.approved_return_application_time);
        managerName = (TextView) findViewById(R.id.approved_return_manager_name);
        managerTime = (TextView) findViewById(R.id.approved_return_manager_time);
        managerRemark = (TextView) findViewById(R.id.approved_return_manager_remark);
        remarkTitle = (TextView) findViewById(R.id.approved_return_remark_title);
        remarkLength = (TextView) findViewById(R.id.approved_return_remark_length);
        manager = (ViewGroup) findViewById(R.id.approved_return_manager);
        remark = (EditText) findViewById(R.id.approved_return_enter_remark);
        agree = (Button) findViewById(R.id.approved_return_agree);
        overrule = (Button) findViewById(R.id.approved_return_overrule);
        // Refreshes the counter on every edit, formatting the current length against 100 through
        // the photo_length string; for example, 12 typed characters gives the string formatted
        // with 12 and 100.
        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                remarkLength.setText(getString(R.string.photo_length, s.length(), 100));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The heading and section visibility come from the intent flags. title is bound in
        // initTitle, so this switch relies on initTitle having run first. A flag matching neither
        // case leaves the title and remark heading unset and the manager section as the layout
        // defines it.
        switch (getIntent().getFlags()) {
            case GlobalChoose.MANAGER_APPROVED_RETURN:
                title.setText("退车经理审核");
                manager.setVisibility(View.GONE);
                remarkTitle.setText("经理审核备注");
                break;
            case GlobalChoose.LEAD_APPROVED_RETURN:
                title.setText("退车总经理审核");
                manager.setVisibility(View.VISIBLE);
                remarkTitle.setText("总经理审核备注");
                break;
        }
        // Starts the detail load; the screen is only filled when the result reaches showData.
        getPresenter().carRebateDetail();
    }

    @Override
    protected void initTitle() {
        // The back view routes through onClick, which asks for confirmation before finishing,
        // rather than closing at once.
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
    }

    @Override
    public void onClick(View v) {
        // A single handler serves the back view and both decision buttons, dispatching on the view
        // id.
        switch (v.getId()) {
            case R.id.approved_return_agree:
                // An empty remark blocks the decision with a toast. There is no trim, so a remark
                // of only spaces passes this check.
                if (!remark.getText().toString().isEmpty()) {
                    new IosDialog.Builder(this)
                            .setTitle(getString(R.string.prompt))
                            .setMessage("您确定要核准该退车申请吗？")
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Set before the presenter call so the body built from
                                    // checkStatus carries 1 for approval.
                                    checkStatus = 1;
                                    // The level is read again from the flags. With neither flag no
                                    // request is sent, although checkStatus has already changed.
                                    switch (getIntent().getFlags()) {
                                        case GlobalChoose.MANAGER_APPROVED_RETURN:
                                            getPresenter().checkManagerCarRebate();
                                            break;
                                        case GlobalChoose.LEAD_APPROVED_RETURN:
                                            getPresenter().checkGeneralManagerCarRebate();
                                            break;
                                    }
                                }
                            })
                            .create()
                            .show();
                } else {
                    showNewToast("请填写审核备注");
                }
                break;
            case R.id.approved_return_overrule:
                if (!remark.getText().toString().isEmpty()) {
                    new IosDialog.Builder(this)
                            .setTitle(getString(R.string.prompt))
                            .setMessage("您确定要驳回该退车申请吗？")
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // -1 marks a rejection, and backAndRefresh later reports it as
                                    // a rejection.
                                    checkStatus = -1;
                                    switch (getIntent().getFlags()) {
                                        case GlobalChoose.MANAGER_APPROVED_RETURN:
                                            getPresenter().checkManagerCarRebate();
                                            break;
                                        case GlobalChoose.LEAD_APPROVED_RETURN:
                                            getPresenter().checkGeneralManagerCarRebate();
                                            break;
                                    }
                                }
                            })
                            .create()
                            .show();
                } else {
                    showNewToast("请填写审核备注");
                }
                break;
            case R.id.title_back:
                // Leaving discards the typed remark without sending anything, so the user must
                // confirm first.
                new IosDialog.Builder(this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定要放弃审核该退车申请吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .create()
                        .show();
                break;
        }
    }

    //渲染屏幕
    @Override
    public void showData(Object data) {
        // The decision buttons get their listeners only here, so they do nothing until a result
        // arrives. They are attached before the null check, so an empty result still enables them.
        super.showData(data);
        agree.setOnClickListener(this);
        overrule.setOnClickListener(this);
        CarRebateDetail detail = (CarRebateDetail) data;
        // A null detail shows the empty state. Otherwise both nested objects are used directly, so
        // each must be present in a non-null detail.
        if (detail == null) {
            showEmpty();
        } else {
            InventoryCarRebate inventoryCarRebate = detail.getInventoryCarRebate();
            InventoryCarRebateCheck inventoryCarRebateCheck = detail.getInventoryCarRebateCheck();
            modelName.setText(CommonUtils.showText(inventoryCarRebate.getModelName()));
            type.setText(CommonUtils.showText(inventoryCarRebate.getRebateTypeStr()));
            operator.setText(CommonUtils.showText(inventoryCarRebate.getCreateEmployeeName()));
            defaultParty.setText(CommonUtils.showText(inventoryCarRebate.getDefaultTypeStr()));
            defaultPrice.setText(CommonUtils.showText(String.valueOf(inventoryCarRebate.getDefaultAmount())));
            date.setText(DateUtils.changeDate(inventoryCarRebate.getApplyDate()));
            applicant.setText(CommonUtils.showText(inventoryCarRebate.getApplyEmployeeName()));
            problem.setText(CommonUtils.showText(inventoryCarRebate.getDefaultProblemTypeStr()));

            // The colour span starts at the length of the bare label string item_rebate_des_text,
            // so only the remark after the label is coloured. This assumes the formatted string
            // begins with that label. For example, a 5-character label followed by a 10-character
            // remark colours characters 5 to 15.
            String des = getString(R.string.item_rebate_des, CommonUtils.showText(inventoryCarRebate.getRebateRemark()));
            SpannableString desString = new SpannableString(des);
            desString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)),
                    getString(R.string.item_rebate_des_text).length(), des.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            description.setText(desString);
            applicationTime.setText(DateUtils.changeDate(inventoryCarRebate.getApplyDate()));
            managerName.setText(CommonUtils.showText(CommonUtils.showText(inventoryCarRebateCheck.getManagerEmployeeName())));
            // The manager check time uses an explicit date-and-minute pattern, while the apply
            // dates above use changeDate's single-argument form.
            managerTime.setText(DateUtils.changeDate(inventoryCarRebateCheck.getManagerCheckTime(), "yyyy/MM/dd HH:mm"));

            // This uses the same label-length technique as the description, here with
            // item_manager_remark_text as the uncoloured prefix.
            String managerEmployeeRemark = getString(R.string.item_manager_remark, inventoryCarRebateCheck.getManagerCheckRemark());
            SpannableString managerEmployeeRemarkString = new SpannableString(managerEmployeeRemark);
            managerEmployeeRemarkString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)),
                    getString(R.string.item_manager_remark_text).length(), managerEmployeeRemark.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            managerRemark.setText(managerEmployeeRemarkString);
        }
    }

    @Override
    public RequestBody getRequestBody() {
        // The detail request body is built only from the intent extras "carNumber" and
        // "rebate_number", serialised with Gson as UTF-8 JSON.
        ReturnCarBean bean = new ReturnCarBean();
        bean.setCarNumber(getIntent().getStringExtra("carNumber"));
        bean.setRebateNumber(getIntent().getStringExtra("rebate_number"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody requestManager() {
        // This is the same body as requestApproved: rebate number, current remark text,
        // checkStatus and the logged-in employee id. Each is read at call time, so it reflects the
        // state at the moment of the check call.
        ReturnBean bean = new ReturnBean();
        bean.setRebateNumber(getIntent().getStringExtra("rebate_number"));
        bean.setCheckRemark(remark.getText().toString());
        bean.setCheckStatus(checkStatus);
        // It requires a logged-in result to be present in UserController when the decision is
        // sent.
        bean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody requestApproved() {
        // Identical in content to requestManager. It is a separate method so the general-manager
        // check can take its body through its own view method.
        ReturnBean bean = new ReturnBean();
        bean.setRebateNumber(getIntent().getStringExtra("rebate_number"));
        bean.setCheckRemark(remark.getText().toString());
        bean.setCheckStatus(checkStatus);
        bean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    @Override
    public void backAndRefresh() {
        // Only 1 produces the approval message. Any other value, including the initial 0, is
        // reported as a rejection before the screen finishes with a result.
        if (checkStatus == 1) {
            showNewToast("核准成功");
        } else {
            showNewToast("驳回成功");
        }
        finishActivityForResult();
    }
}
