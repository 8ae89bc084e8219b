/*
 * Shows the details of one vehicle lending record on a read-only screen. init binds every TextView
 * and then asks the presenter to load the record; the presenter was built with this activity as
 * its view. getLoanDetail, exposed through that view interface, supplies a JSON request body
 * holding the lending number passed in the launching Intent. The loaded record comes back through
 * showData, which fills each field, puts a dash placeholder in place of missing timestamps and
 * colors the two audit opinions. Errors arrive through showErrorMessage as a toast, and the title
 * back button only finishes the activity.
 */
package com.cynemex.wincarERP.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CheckOutLoanDetailPresenter;
import com.cynemex.wincarERP.activity.view.CheckOutLoanDetailView;
import com.cynemex.wincarERP.bean.LoanDetail;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.LoanDetailBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The generic parameters tie LoadSirActivity to this view interface and presenter type;
 * createPresenter, getLayoutResId, init and initTitle are overrides supplied to that base class.
 */
public class CheckOutLoanDetailActivity extends LoadSirActivity<CheckOutLoanDetailView, CheckOutLoanDetailPresenter> implements CheckOutLoanDetailView {
    private TextView title, titleBack;
    /**
     * Holds one TextView per displayed field. All are assigned in init, and showData writes into
     * every one of them, so data must not be shown before init has run.
     */
    private TextView modelName, applicant, applicationTime, loanDealer, loan, phone, planLoanDate, planRecoverDate;
    private TextView showPrice, saleLimitPrice, loanStatus, auditName, auditTime, audit, realLoanTime, realRecoverTime;
    private TextView loanOperator, recoverOperator, auditNameManager, auditTimeManager, auditManager;


    @Override
    public CheckOutLoanDetailPresenter createPresenter() {
        return new CheckOutLoanDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_out_loan_detail;
    }

    @Override
    protected void init() {
        modelName = (TextView) findViewById(R.id.loan_detail_model_name);
        applicant = (TextView) findViewById(R.id.loan_detail_applicant);
        applicationTime = (TextView) findViewById(R.id.loan_detail_application_time);
        loanDealer = (TextView) findViewById(R.id.loan_detail_loan_dealer);
        loan = (TextView) findViewById(R.id.loan_detail_loan);
        phone = (TextView) findViewById(R.id.loan_detail_phone);
        planLoanDate = (TextView) findViewById(R.id.loan_detail_plan_loan_date);
        planRecoverDate = (TextView) findViewById(R.id.loan_detail_plan_recover_date);
        showPrice = (TextView) findViewById(R.id.loan_detail_show_price);
        saleLimitPrice = (TextView) findViewById(R.id.loan_detail_sale_limit_price);
        loanStatus = (TextView) findViewById(R.id.loan_detail_loan_status);
        auditName = (TextView) findViewById(R.id.loan_detail_audit_name);
        auditTime = (TextView) findViewById(R.id.loan_detail_audit_time);
        audit = (TextView) findViewById(R.id.loan_detail_audit);
        realLoanTime = (TextView) findViewById(R.id.loan_detail_real_loan_time);
        realRecoverTime = (TextView) findViewById(R.id.loan_detail_real_recover_time);
        loanOperator = (TextView) findViewById(R.id.loan_detail_loan_operator);
        recoverOperator = (TextView) findViewById(R.id.loan_detail_recover_operator);
        auditNameManager = (TextView) findViewById(R.id.loan_detail_audit_name_manager);
        auditTimeManager = (TextView) findViewById(R.id.loan_detail_audit_time_manager);
        auditManager = (TextView) findViewById(R.id.loan_detail_audit_manager);

        // The load is requested only after every view is bound, because its result is written
        // straight into these fields by showData.
        getPresenter().selectInventoryCarLendDetail();

    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        // The activity itself is the click listener; onClick tells sources apart by view id, and
        // the back button is the only id it acts on.
        titleBack.setOnClickListener(CheckOutLoanDetailActivity.this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("查看外借详情");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                this.finish();
                break;
            default:
                break;
        }

    }

    /**
     * data is cast straight to LoanDetail with no null check, so the presenter must deliver a
     * non-null object of that type. The superclass call runs before any field is filled.
     */
    @Override
    public void showData(Object data) {
        super.showData(data);
        LoanDetail loanDetail = (LoanDetail) data;
        modelName.setText(CommonUtils.showText(loanDetail.getModelName()));
        applicant.setText(CommonUtils.showText(loanDetail.getCarLendApplicantName()));
        // Record timestamps are formatted down to the minute, while the two plan dates below use
        // the single-argument changeDate overload. Any null time shows the dash placeholder
        // instead of being formatted.
        if (loanDetail.getCreateTime() != null) {
            applicationTime.setText(DateUtils.changeDate(loanDetail.getCreateTime(), "yyyy/MM/dd HH:mm"));
        } else {
            applicationTime.setText("——");
        }
        loanDealer.setText(CommonUtils.showText(loanDetail.getLendOrganName()));
        loan.setText(CommonUtils.showText(loanDetail.getLendPeopleName()));
        phone.setText(CommonUtils.showText(loanDetail.getLendPeoplePhone()));
        if (loanDetail.getLendPlanTime() != null) {
            planLoanDate.setText(DateUtils.changeDate(loanDetail.getLendPlanTime()));
        } else {
            planLoanDate.setText("——");
        }
        if (loanDetail.getRegainPlanTime() != null) {
            planRecoverDate.setText(DateUtils.changeDate(loanDetail.getRegainPlanTime()));
        } else {
            planRecoverDate.setText("——");
        }
        showPrice.setText(CommonUtils.getMoneyType(loanDetail.getSaleDisplayPrice()));
        saleLimitPrice.setText(CommonUtils.getMoneyType(loanDetail.getSaleLimitPrice()));
        // Each status code from 0 to 7 maps to its own fixed label. A code outside that range
        // matches no case and leaves the view's existing text in place, and a null status shows
        // the placeholder.
        if (loanDetail.getLendStatus() != null) {
            switch (loanDetail.getLendStatus()) {
                case 0:
                    loanStatus.setText("未审批");
                    break;
                case 1:
                    loanStatus.setText("总经理审批通过");
                    break;
                case 2:
                    loanStatus.setText("总经理审批驳回");
                    break;
                case 3:
                    loanStatus.setText("已借出");
                    break;
                case 4:
                    loanStatus.setText("已收回");
                    break;
                case 5:
                    loanStatus.setText("已撤销");
                    break;
                case 6:
                    loanStatus.setText("经理审批通过");
                    break;
                case 7:
                    loanStatus.setText("经理审批驳回");
                    break;
            }
        } else {
            loanStatus.setText("——");
        }
        auditName.setText(CommonUtils.showText(loanDetail.getCheckerName()));
        if (loanDetail.getCheckTime() != null) {
            auditTime.setText(DateUtils.changeDate(loanDetail.getCheckTime(), "yyyy/MM/dd HH:mm"));
        } else {
            auditTime.setText("——");
        }

        // Color only the opinion text that follows the label prefix
        String mAudit= getString(R.string.item_audit_opinion, CommonUtils.showText(loanDetail.getCheckOpinion()));
        // The span starts at the length of the label-only resource, so that label must be an exact
        // prefix of the formatted string. For a 5-character label and the opinion "OK", the
        // 7-character string is colored from index 5 to 7, leaving the label uncolored.
        SpannableString spannableString = new SpannableString(mAudit);
        spannableString.setSpan(new
                ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)), getString(R.string.item_audit_opinion_text).length(),
                mAudit.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        audit.setText(spannableString);

        auditNameManager.setText(CommonUtils.showText(loanDetail.getManageCheckerName()));
        if (loanDetail.getManageCheckTime() != null) {
            auditTimeManager.setText(DateUtils.changeDate(loanDetail.getManageCheckTime(), "yyyy/MM/dd HH:mm"));
        } else {
            auditTimeManager.setText("——");
        }
        // The manager opinion follows the same pattern, using its own pair of resources: the
        // formatted string and its label-only prefix, whose length sets where the color starts.
        String mAuditManager = getString(R.string.item_audit_opinion_manager, CommonUtils.showText(loanDetail.getManageCheckOpinion()));
        SpannableString managerSpannableString = new SpannableString(mAuditManager);
        managerSpannableString.setSpan(new
                ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)), getString(R.string.item_audit_opinion_manager_text).length(),
                mAuditManager.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        auditManager.setText(managerSpannableString);

        if (loanDetail.getLendActualTime() != null) {
            realLoanTime.setText(DateUtils.changeDate(loanDetail.getLendActualTime(), "yyyy/MM/dd HH:mm"));
        } else {
            realLoanTime.setText("——");
        }

        if (loanDetail.getRegainActualTime() != null) {
            realRecoverTime.setText(DateUtils.changeDate(loanDetail.getRegainActualTime(), "yyyy/MM/dd HH:mm"));
        } else {
            realRecoverTime.setText("——");
        }
        loanOperator.setText(CommonUtils.showText(loanDetail.getLendOperatorName()));
        recoverOperator.setText(CommonUtils.showText(loanDetail.getRegainOperatorName()));
    }

    /**
     * Builds the request that loads the record. The Intent extra "carLendNum" goes into a
     * LoanDetailBean, which Gson serializes into a UTF-8 JSON body. If the extra is absent the
     * number stays null, and Gson's default settings leave null fields out of the JSON.
     */
    @Override
    public RequestBody getLoanDetail() {
        LoanDetailBean bean = new LoanDetailBean();
        bean.setCarLendNum(getIntent().getStringExtra("carLendNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }
}
