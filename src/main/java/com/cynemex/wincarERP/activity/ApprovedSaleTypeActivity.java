/*
 * Shows one inventory item's sale-mode change request for approval and sends the approver's
 * decision. init picks a review level from the launching Intent's flags, which decides which
 * earlier-approval sections and which title appear, then asks the presenter for the detail;
 * getDetail builds the JSON body holding the inventory number from the Intent extra. showData
 * fills the screen, stores finalStatus and only then wires the agree and overrule buttons. Each
 * button needs a non-empty remark and a confirmation, sets auditStatus and asks the presenter to
 * submit, and requestAudit packs remark, status, finalStatus and the logged-in employee id into
 * JSON.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.cynemex.wincarERP.activity.presenter.ApprovedSaleTypePresenter;
import com.cynemex.wincarERP.activity.view.ApprovedSaleTypeView;
import com.cynemex.wincarERP.bean.SaleModeDetail;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.ApprovedSaleTypeBean;
import com.cynemex.wincarERP.uploadBean.SalePriceBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 销售方式转换审核
 */

public class ApprovedSaleTypeActivity extends LoadSirActivity<ApprovedSaleTypeView, ApprovedSaleTypePresenter> implements ApprovedSaleTypeView {
    private TextView titleBack;
    private TextView title;
    private TextView modelName;
    private TextView insidePrice;
    private TextView saleLimit;
    private TextView saleMode;
    private TextView transferMode;
    private TextView applicationDealer;
    private TextView applicationDate;
    private TextView applicationReason;
    private LinearLayout salesManagerLayout;
    private TextView salesManagerDealer;
    private TextView salesManagerDate;
    private TextView salesManagerReason;
    private LinearLayout generalManagerLayout;
    private TextView generalManagerDealer;
    private TextView generalManagerDate;
    private TextView generalManagerReason;

    private TextView remarkLength;
    private EditText remark;
    private Button agree;
    private Button overrule;
    /**
     * Decision sent by requestAudit: 1 after confirming agree, 0 after confirming overrule. It
     * must be set before createInventorySaleModeAudit is called, since the body is built from this
     * field.
     */
    private int auditStatus;
    /**
     * Copied from the loaded detail in showData and sent back unchanged in the audit body; stays
     * null until the detail arrives.
     */
    private Integer finalStatus;

    @Override
    public ApprovedSaleTypePresenter createPresenter() {
        return new ApprovedSaleTypePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_approved_sale_type;
    }

    @Override
    protected void init() {
        modelName = (TextView) findViewById(R.id.approved_sale_type_model_name);
        insidePrice = (TextView) findViewById(R.id.approved_sale_type_inside_price);
        saleLimit = (TextView) findViewById(R.id.approved_sale_type_sale_limit);
        saleMode = (TextView) findViewById(R.id.approved_sale_type_sale_method);
        transferMode = (TextView) findViewById(R.id.approved_sale_type_transfer_mode);
        applicationDealer = (TextView) findViewById(R.id.approved_sale_type_application_dealer);
        applicationDate = (TextView) findViewById(R.id.approved_sale_type_application_date);
        applicationReason = (TextView) findViewById(R.id.approved_sale_type_application_reason);
        salesManagerLayout = (LinearLayout) findViewById(R.id.sales_manager_layout);
        salesManagerDealer = (TextView) findViewById(R.id.sales_manager_dealer);
        salesManagerDate = (TextView) findViewById(R.id.sales_manager_date);
        salesManagerReason = (TextView) findViewById(R.id.sales_manager_reason);
        generalManagerLayout = (LinearLayout) findViewById(R.id.general_manager_layout);
        generalManagerDealer = (TextView) findViewById(R.id.general_manager_dealer);
        generalManagerDate = (TextView) findViewById(R.id.general_manager_date);
        generalManagerReason = (TextView) findViewById(R.id.general_manager_reason);

        remarkLength = (TextView) findViewById(R.id.approved_sale_type_remark_length);
        remark = (EditText) findViewById(R.id.approved_sale_type_enter_remark);

        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshes the counter on each change with the current length against 100, e.g.
                // typing 12 characters formats photo_length with 12 and 100; it only displays the
                // count and does not cut the input.
                remarkLength.setText(getString(R.string.photo_length, s.length(), 100));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The Intent flags serve here as a review-level code rather than as launch options: the
        // manager level hides both earlier-approval sections, the general-manager level shows the
        // manager's result, and the group level shows both. A value matching no case leaves the
        // layout's own visibility.
        switch (getIntent().getFlags()) {
            case GlobalChoose.APPROVED_SALE_TYPE:
                salesManagerLayout.setVisibility(View.GONE);
                generalManagerLayout.setVisibility(View.GONE);
                break;
            case GlobalChoose.APPROVED_SALE_TYPE_GENERAL_MANAGER:
                salesManagerLayout.setVisibility(View.VISIBLE);
                generalManagerLayout.setVisibility(View.GONE);
                break;
            case GlobalChoose.APPROVED_SALE_TYPE_GROUP:
                salesManagerLayout.setVisibility(View.VISIBLE);
                generalManagerLayout.setVisibility(View.VISIBLE);
                break;
        }
        agree = (Button) findViewById(R.id.approved_sale_type_agree);
        overrule = (Button) findViewById(R.id.approved_sale_type_overrule);

        // The buttons get no click listener here; they are wired in showData once this load has
        // produced a detail.
        getPresenter().getInventorySaleModeChange();
    }

    @SuppressLint("SwitchIntDef")
    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        // Uses the same flag codes as init so the title matches the sections shown; an unknown
        // code keeps the layout's title text.
        switch (getIntent().getFlags()) {
            case GlobalChoose.APPROVED_SALE_TYPE:
                title.setText("销售方式转换经理审核");
                break;
            case GlobalChoose.APPROVED_SALE_TYPE_GENERAL_MANAGER:
                title.setText("销售方式转换总经理审核");
                break;
            case GlobalChoose.APPROVED_SALE_TYPE_GROUP:
                title.setText("销售方式转换集团审核");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.approved_sale_type_agree:
                // TextUtils.isEmpty checks the raw text without trimming, so a remark of only
                // spaces passes this check.
                if (TextUtils.isEmpty(remark.getText().toString())) {
                    showNewToast("请输入审核备注");
                } else {
                    new IosDialog.Builder(ApprovedSaleTypeActivity.this)
                            .setTitle(getString(R.string.prompt))
                            .setMessage("您确定要核准该销售方式转换吗？")
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Set before the presenter call because requestAudit reads
                                    // this field when the request body is built.
                                    auditStatus = 1;
                                    dialog.dismiss();
                                    getPresenter().createInventorySaleModeAudit();
                                }
                            }).create().show();
                }
                break;
            case R.id.approved_sale_type_overrule:
                if (TextUtils.isEmpty(remark.getText().toString())) {
                    showNewToast("请输入审核备注");
                } else {
                    new IosDialog.Builder(ApprovedSaleTypeActivity.this)
                            .setTitle(getString(R.string.prompt))
                            .setMessage("您确定要驳回该销售方式转换吗？")
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Same flow as agree, with 0 marking a rejection.
                                    auditStatus = 0;
                                    dialog.dismiss();
                                    getPresenter().createInventorySaleModeAudit();
                                }
                            }).create().show();
                }
                break;
            case R.id.title_back:
                showBackDialog();
                break;
        }
    }

    /**
     * Routes the hardware back key through the same confirmation as the title back button, so the
     * screen closes only on the positive choice.
     */
    @Override
    public void onBackPressed() {
        showBackDialog();
    }

    private void showBackDialog() {
        new IosDialog.Builder(ApprovedSaleTypeActivity.this)
                .setTitle(getString(R.string.prompt))
                .setMessage("您确定要放弃审批该销售方式转换吗？")
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).create().show();
    }

    /**
     * Body for loading the detail: only the inventory number from the Intent extra is set; with
     * Gson's default settings a null extra is left out of the JSON rather than written as null.
     */
    @Override
    public RequestBody getDetail() {
        SalePriceBean salePriceBean = new SalePriceBean();
        salePriceBean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(salePriceBean));
    }

    @Override
    public RequestBody requestAudit() {
        ApprovedSaleTypeBean approvedSaleTypeBean = new ApprovedSaleTypeBean();
        approvedSaleTypeBean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        // The approver id comes from the current login result, so a user must be logged in when
        // submitting.
        approvedSaleTypeBean.setAuditId(UserController.getInstance().getLoginResult().getEmployeeId());
        approvedSaleTypeBean.setAuditRemark(remark.getText().toString());
        approvedSaleTypeBean.setAuditStatus(auditStatus);
        // finalStatus is null only if showData never ran, but the buttons are clickable only after
        // showData, so a submit always follows a loaded detail.
        approvedSaleTypeBean.setFinalStatus(finalStatus);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(approvedSaleTypeBean));
    }

    /**
     * Called after a successful submit; closes this screen through the base class's result helper.
     */
    @Override
    public void auditSuccess() {
        finishActivityForResult();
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
    public void showErrorMessage(String errorMessage) {
        showNewToast(errorMessage);
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        // Listeners are attached only here, so agree and overrule stay inert until a detail has
        // loaded and finalStatus is known.
        agree.setOnClickListener(this);
        overrule.setOnClickListener(this);
        // The cast assumes the presenter passes a SaleModeDetail; any other type throws
        // ClassCastException.
        SaleModeDetail saleModeDetail = (SaleModeDetail) data;
        finalStatus = saleModeDetail.getFinalStatus();
        modelName.setText(CommonUtils.showText(saleModeDetail.getModelName()));
        insidePrice.setText(CommonUtils.getMoneyType(saleModeDetail.getInternalPrice()));
        saleLimit.setText(CommonUtils.getMoneyType(saleModeDetail.getSaleLimitPrice()));
        saleMode.setText(saleMode(saleModeDetail.getOriginalMode()));
        // The transfer direction is derived from the original mode: 1 (批售) gives 批转零 and any other
        // non-null value, such as 0 (零售), gives 零转批; a null mode leaves the text untouched.
        if (saleModeDetail.getOriginalMode() != null) {
            transferMode.setText(saleModeDetail.getOriginalMode() == 1 ? "批转零" : "零转批");
        }
        applicationDealer.setText(getString(R.string.item_application_dealer, CommonUtils.showText(saleModeDetail.getDepartmentName()) + "-" + CommonUtils.showText(saleModeDetail.getOrganName())));
        if (saleModeDetail.getCreateTime() != null) {
            applicationDate.setText(DateUtils.changeDate(saleModeDetail.getCreateTime(), "yyyy/MM/dd HH:mm"));
        } else {
            applicationDate.setText("——");
        }

        String text = getString(R.string.item_application_reason, CommonUtils.showText(saleModeDetail.getApplyReason()));
        SpannableString spannableString = new SpannableString(text);
        // Colors only the reason value: the span starts at the label text's length and runs to the
        // end, e.g. a 5-character label in a 12-character string colors characters 5 to 11. This
        // relies on item_application_reason starting with exactly the item_application_reason_text
        // label.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)), getString(R.string.item_application_reason_text).length(), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        applicationReason.setText(spannableString);

        // Manager and general-manager fields are filled every time, even when init has hidden
        // their sections.
        salesManagerDealer.setText("经理审核人：" + CommonUtils.showText(saleModeDetail.getAuditName()));
        if (saleModeDetail.getAuditTime() != null) {
            salesManagerDate.setText(DateUtils.changeDate(saleModeDetail.getAuditTime(), "yyyy/MM/dd HH:mm"));
        } else {
            salesManagerDate.setText("——");
        }
        salesManagerReason.setText("经理审核备注：" + CommonUtils.showText(saleModeDetail.getAuditRemark()));

        generalManagerDealer.setText("总经理审核人：" + CommonUtils.showText(saleModeDetail.getTopManageAuditName()));
        if (saleModeDetail.getTopManageAuditTime() != null) {
            generalManagerDate.setText(DateUtils.changeDate(saleModeDetail.getTopManageAuditTime(), "yyyy/MM/dd HH:mm"));
        } else {
            generalManagerDate.setText("——");
        }
        generalManagerReason.setText("总经理审核备注：" + CommonUtils.showText(saleModeDetail.getTopManageAuditRemark()));
    }

    /**
     * Maps the mode code to a label: 0 gives 零售, 1 gives 批售, and null or any other value gives the
     * placeholder ——.
     */
    private String saleMode(Integer saleMode) {
        String string = "——";
        if (saleMode == null) {
            string = "——";
        } else {
            switch (saleMode) {
                case 0:
                    string = "零售";
                    break;
                case 1:
                    string = "批售";
                    break;
                default:
                    break;
            }
        }
        return string;
    }
}
