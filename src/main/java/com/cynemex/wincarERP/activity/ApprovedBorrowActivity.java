/*
 * Shows one vehicle loan request for review and lets the reviewer approve or reject it. init binds
 * the views, uses the intent flags to choose manager or general-manager mode, and asks the
 * presenter to load the request; showData fills the screen and only then wires the two decision
 * buttons. Either decision needs a non-empty remark and a confirmation, then sets checkStatus and
 * calls the presenter method for the current mode. getLoanDetail and requestApproved build the
 * JSON bodies from the intent's "carLendNum" extra, and backAndRefresh reports the result by
 * checkStatus and closes the screen.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ApprovedBorrowPresenter;
import com.cynemex.wincarERP.activity.view.ApprovedBorrowView;
import com.cynemex.wincarERP.bean.LoanDetail;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.BorrowApprovedBean;
import com.cynemex.wincarERP.uploadBean.LoanDetailBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 类描述：外借审核界面
 */
public class ApprovedBorrowActivity extends LoadSirActivity<ApprovedBorrowView, ApprovedBorrowPresenter> implements ApprovedBorrowView {

    private TextView modelName;
    private TextView applicant;
    private TextView applicationTime;
    private TextView loanDealer;
    private TextView loan;
    private TextView phone;
    private TextView planLoanDate;
    private TextView planRecoverDate;
    private LinearLayout loanDetailManagerLayout;
    private TextView auditNameManager;
    private TextView auditTimeManager;
    private TextView auditManager;

    private TextView remarkLength;
    private EditText remark;
    private Button agree;
    private Button overrule;

    /**
     * Stays -1 until a confirm dialog sets 1 (agree) or 0 (overrule). requestApproved sends it and
     * backAndRefresh reads it, so the dialog must set it before the presenter's check call.
     */
    private int checkStatus = -1;
    private TextView title;
    private TextView titleBack;

    @Override
    public ApprovedBorrowPresenter createPresenter() {
        return new ApprovedBorrowPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_approved_borrow;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        // Intent flags equal to GlobalChoose.APPROVED_BORROW mean manager review. Any other value
        // is treated as general manager review, both here and in initTitle and onClick.
        modelName = (TextView) findViewById(R.id.approved_borrow_model_name);
        applicant = (TextView) findViewById(R.id.approved_borrow_applicant);
        applicationTime = (TextView) findViewById(R.id.approved_borrow_application_time);
        loanDealer = (TextView) findViewById(R.id.approved_borrow_loan_dealer);
        loan = (TextView) findViewById(R.id.approved_borrow_loan);
        phone = (TextView) findViewById(R.id.approved_borrow_phone);
        planLoanDate = (TextView) findViewById(R.id.approved_borrow_plan_loan_date);
        planRecoverDate = (TextView) findViewById(R.id.approved_borrow_plan_recover_date);

        loanDetailManagerLayout = (LinearLayout) findViewById(R.id.loan_detail_manager_layout);
        auditNameManager = (TextView) findViewById(R.id.loan_detail_audit_name_manager);
        auditTimeManager = (TextView) findViewById(R.id.loan_detail_audit_time_manager);
        auditManager = (TextView) findViewById(R.id.loan_detail_audit_manager);

        remarkLength = (TextView) findViewById(R.id.approved_borrow_remark_length);
        remark = (EditText) findViewById(R.id.approved_borrow_enter_remark);
        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Redraws the counter on every edit, e.g. typing "ok" passes 2 and 100 into
                // photo_length. The 100 is only displayed; this listener does not limit the
                // length.
                remarkLength.setText(getString(R.string.photo_length, s.length(), 100));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The buttons get no listener here. showData attaches them, so a decision cannot be sent
        // before the request details have loaded.
        agree = (Button) findViewById(R.id.approved_borrow_agree);
        overrule = (Button) findViewById(R.id.approved_borrow_overrule);

        // 界面展示
        if (getIntent().getFlags() == GlobalChoose.APPROVED_BORROW) {
            // 经理审核，不需要展示经理审核信息模块
            loanDetailManagerLayout.setVisibility(View.GONE);
        } else {
            // 总经理审核，需要展示经理审核信息模块
            loanDetailManagerLayout.setVisibility(View.VISIBLE);
        }

        // 查询外借单详情
        getPresenter().selectInventoryCarLendDetail();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initTitle() {
        // The back label is routed through onClick to showBackDialog, so leaving from the title
        // bar also needs a confirmation.
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        // 标题
        if (getIntent().getFlags() == GlobalChoose.APPROVED_BORROW) {
            // 经理审核
            title.setText("经理外借审核");
        } else {
            // 总经理审核
            title.setText("总经理外借审核");
        }
    }

    @Override
    public void onClick(View v) {
        // Agree and overrule follow the same path and differ only in dialog text and the
        // checkStatus value. TextUtils.isEmpty checks the raw text, so a remark of only spaces
        // passes.
        switch (v.getId()) {
            // 同意
            case R.id.approved_borrow_agree:
                if (TextUtils.isEmpty(remark.getText().toString())) {
                    showNewToast("请输入审核备注");
                } else {
                    new IosDialog.Builder(ApprovedBorrowActivity.this)
                            .setTitle(getString(R.string.prompt))
                            .setMessage("您确定要核准该外借申请吗？")
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @SuppressLint("WrongConstant")
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // checkStatus is assigned only after the user confirms.
                                    // Cancelling, which is the null negative listener, leaves the
                                    // previous value in place.
                                    dialog.dismiss();
                                    // 审核状态：1：同意 0：驳回
                                    checkStatus = 1;
                                    // 执行审核
                                    if (getIntent().getFlags() == GlobalChoose.APPROVED_BORROW) {
                                        // 经理审核
                                        getPresenter().UpdateInventoryCarLendManageCheck();
                                    } else {
                                        // 总经理审核
                                        getPresenter().updateInventoryCarLendCheck();
                                    }

                                }
                            })
                            .create()
                            .show();
                }
                break;
            // 驳回
            case R.id.approved_borrow_overrule:
                if (TextUtils.isEmpty(remark.getText().toString())) {
                    showNewToast("请输入审核备注");
                } else {
                    new IosDialog.Builder(ApprovedBorrowActivity.this)
                            .setTitle(getString(R.string.prompt))
                            .setMessage("您确定要驳回该外借申请吗？")
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @SuppressLint("WrongConstant")
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // 审核状态：1：同意 0：驳回
                                    checkStatus = 0;
                                    // 执行审核
                                    if (getIntent().getFlags() == GlobalChoose.APPROVED_BORROW) {
                                        // 经理审核
                                        getPresenter().UpdateInventoryCarLendManageCheck();
                                    } else {
                                        // 总经理审核
                                        getPresenter().updateInventoryCarLendCheck();
                                    }
                                }
                            })
                            .create()
                            .show();
                }
                break;
            // 返回
            case R.id.title_back:
                // Goes through the same confirmation as the hardware back key.
                showBackDialog();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so the activity finishes only through the dialog's
        // positive button.
        showBackDialog();
    }

    /**
     * 显示返回界面的弹框
     */
    private void showBackDialog() {
        // Only the positive button calls finish(). The negative button has a null listener, so it
        // just closes the dialog and the review stays open.
        new IosDialog.Builder(ApprovedBorrowActivity.this)
                .setTitle(getString(R.string.prompt))
                .setMessage("您确定要放弃审批该外借申请吗？")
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
    }

    @Override
    public void showData(Object data) {
        // Attaching the listeners here makes showData the point at which submission becomes
        // possible.
        super.showData(data);
        // 提交审核
        agree.setOnClickListener(this);
        overrule.setOnClickListener(this);

        // The cast assumes the presenter passes a LoanDetail; any other type throws
        // ClassCastException here.
        LoanDetail loanDetail = (LoanDetail) data;
        // 型号名称
        modelName.setText(CommonUtils.showText(loanDetail.getModelName()));
        // 申请人
        applicant.setText(CommonUtils.showText(loanDetail.getCarLendApplicantName()));
        // 申请日期
        if (loanDetail.getCreateTime() != null) {
            // A null time shows "——". Creation and manager-check times use "yyyy/MM/dd HH:mm",
            // while the plan dates below use DateUtils' default format.
            applicationTime.setText(DateUtils.changeDate(
                    loanDetail.getCreateTime(),
                    "yyyy/MM/dd HH:mm"));
        } else {
            applicationTime.setText("——");
        }
        // 借出经销商
        loanDealer.setText(CommonUtils.showText(
                loanDetail.getLendOrganName()));
        // 借车人
        loan.setText(CommonUtils.showText(loanDetail.getLendPeopleName()));
        // 联系电话
        phone.setText(CommonUtils.showText(loanDetail.getLendPeoplePhone()));
        // 计划借出时间
        if (loanDetail.getLendPlanTime() != null) {
            planLoanDate.setText(DateUtils.changeDate(
                    loanDetail.getLendPlanTime()));
        } else {
            planLoanDate.setText("——");
        }
        // 计划归还时间
        if (loanDetail.getRegainPlanTime() != null) {
            planRecoverDate.setText(DateUtils.changeDate(
                    loanDetail.getRegainPlanTime()));
        } else {
            planRecoverDate.setText("——");
        }

        // 展示经理审核信息
        auditNameManager.setText(
                CommonUtils.showText(loanDetail.getManageCheckerName()));
        // The manager audit fields are filled in both modes, even when init has hidden their
        // layout for manager review.
        if (loanDetail.getManageCheckTime() != null) {
            auditTimeManager.setText(DateUtils.changeDate(loanDetail.getManageCheckTime(), "yyyy/MM/dd HH:mm"));
        } else {
            auditTimeManager.setText("——");
        }

        // The formatted string is the fixed prefix text followed by the opinion, or by the
        // CommonUtils placeholder when the opinion is missing.
        String mAuditManager = getString(R.string.item_audit_opinion_manager, CommonUtils.showText(loanDetail.getManageCheckOpinion()));
        SpannableString managerSpannableString = new SpannableString(mAuditManager);
        // Colours from the end of the prefix to the end of the string, so only the opinion is
        // tinted. For example, a 5-character prefix in a 12-character string colours indexes 5 to
        // 11. This relies on item_audit_opinion_manager starting with exactly the text of
        // item_audit_opinion_manager_text.
        managerSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)), getString(R.string.item_audit_opinion_manager_text).length(), mAuditManager.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        auditManager.setText(managerSpannableString);
    }

    @Override
    public RequestBody getLoanDetail() {
        // The body carries only the loan number taken from the launching intent. A missing extra
        // gives null, which Gson's default settings leave out of the JSON.
        LoanDetailBean bean = new LoanDetailBean();
        bean.setCarLendNum(getIntent().getStringExtra("carLendNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody requestApproved() {
        // The same loan number identifies the request being decided, and checkStatus carries the
        // decision the confirm dialog set.
        BorrowApprovedBean bean = new BorrowApprovedBean();
        bean.setCarLendNum(getIntent().getStringExtra("carLendNum"));
        bean.setCheckStatus(checkStatus);
        // The opinion is the remark as typed, untrimmed; onClick has already rejected an empty
        // one.
        bean.setCheckOpinion(remark.getText().toString());
        // The reviewer is the logged-in employee, so this needs UserController to hold a login
        // result.
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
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
        // Only 1 gives the approval message; 0, or the initial -1, gives the rejection message.
        if (checkStatus == 1) {
            showNewToast("核准成功");
        } else {
            showNewToast("驳回成功");
        }
        finishActivityForResult();
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }
}
