/*
 * Shows one pending cost-adjustment application for review, where the reviewer either approves or
 * rejects it with a required remark. init reads the application header and its detail rows from
 * the launching intent, binds the views and calls showMessage, which fills the labels, adds one
 * row per detail item and totals the old and new amounts. The intent flags pick the review level.
 * They decide whether the manager's earlier opinion is shown and which update request the
 * presenter sends. The application's fee type, resolved through the fee-type dictionary, picks
 * which related business record "check details" fetches permissions for and then opens. The
 * isApproval field carries the reviewer's decision from the confirm dialog into the request body
 * and the success toast.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CostAdjustmentExaminePresenter;
import com.cynemex.wincarERP.activity.view.CostAdjustmentExamineView;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.FinanceCostApplyDetails;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.uploadBean.UpdateFinanceCostApplyBean;
import com.cynemex.wincarERP.uploadBean.UpdateGeneralFinanceCostApplyBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 审核费用调整页面
 */
public class CostAdjustmentExamineActivity extends MvpActivity<CostAdjustmentExamineView, CostAdjustmentExaminePresenter> implements CostAdjustmentExamineView {

    /**
     * Label views; the first two get receivable or payable wording depending on the bill type, and
     * remarkLength shows the live character count of the review remark.
     */
    private TextView cost_adjustment_original_pay_text, cost_adjustment_pay_text, total_original_coping_text, total_amount_payable_text,
            total_amount_paid_text, apply_person_text, apply_time_text, apply_reason_text, manager_apply_person, manager_apply_time, manager_apply_reason, remarkLength;
    /**
     * cost_adjustment_layout holds one inflated row per detail item, and manager_apply_layout
     * holds the earlier manager opinion, which is hidden at manager-level review.
     */
    private LinearLayout cost_adjustment_layout, manager_apply_layout, check_business_details;
    private View procurement_clues_details_view;
    /**
     * Detail rows passed in the intent as a serializable extra; showMessage iterates it directly,
     * so the launcher must supply it.
     */
    private List<FinanceCostApplyDetails.ApplyDetailsBean> applyDetailsBeanList;
    /**
     * Application header from the intent; it supplies the bill type, fee type, amounts, applicant
     * and manager info, and the document numbers passed on to the detail screens.
     */
    private FinanceCostApplyDetails.FinanceCostApplyBean financeCostApplyBean;
    /**
     * Fee-type name resolved from the dictionary in showMessage; it stays null when no dictionary
     * entry matches, and then the details click does nothing.
     */
    private String applyType;
    private EditText remark;
    private Button approval_btn, reject_btn;
    private FrameLayout bottom_layout;
    /**
     * Decision chosen in the confirm dialog, true for approve and false for reject. It must be set
     * before the presenter call, because the request builders and success callbacks read it.
     */
    private boolean isApproval;

    @Override
    public CostAdjustmentExaminePresenter createPresenter() {
        return new CostAdjustmentExaminePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cost_adjustment_examine;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        // Both extras are read before showMessage runs at the end of init, which dereferences them
        // without null checks.
        applyDetailsBeanList = (List<FinanceCostApplyDetails.ApplyDetailsBean>) getIntent().getSerializableExtra("applyDetailsBeanList");
        financeCostApplyBean = (FinanceCostApplyDetails.FinanceCostApplyBean) getIntent().getSerializableExtra("financeCostApplyBean");
        cost_adjustment_original_pay_text = findViewById(R.id.cost_adjustment_original_pay_text);
        cost_adjustment_pay_text = findViewById(R.id.cost_adjustment_pay_text);
        cost_adjustment_layout = findViewById(R.id.cost_adjustment_layout);
        total_original_coping_text = findViewById(R.id.total_original_coping_text);
        total_amount_payable_text = findViewById(R.id.total_amount_payable_text);
        total_amount_paid_text = findViewById(R.id.total_amount_paid_text);
        check_business_details = findViewById(R.id.check_business_details);
        check_business_details.setOnClickListener(this);
        apply_person_text = findViewById(R.id.apply_person_text);
        apply_time_text = findViewById(R.id.apply_time_text);
        apply_reason_text = findViewById(R.id.apply_reason_text);
        manager_apply_layout = findViewById(R.id.manager_apply_layout);
        manager_apply_person = findViewById(R.id.manager_apply_person);
        manager_apply_time = findViewById(R.id.manager_apply_time);
        manager_apply_reason = findViewById(R.id.manager_apply_reason);
        remark = findViewById(R.id.apply_preparation_remark);
        remarkLength = findViewById(R.id.apply_preparation_remark_length);
        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshes the counter on every edit using the current remark length and the
                // fixed figure 100, for example 12 and 100 after twelve characters.
                remarkLength.setText(getString(R.string.photo_length, s.length(), 100));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        approval_btn = findViewById(R.id.approval_btn);
        reject_btn = findViewById(R.id.reject_btn);
        procurement_clues_details_view = findViewById(R.id.procurement_clues_details_view);
        bottom_layout = findViewById(R.id.bottom_layout);
        approval_btn.setOnClickListener(this);
        reject_btn.setOnClickListener(this);
        // The flags value is compared for exact equality with the manager-review constant. In
        // manager review the manager's own earlier opinion does not exist yet, so its block is
        // hidden; any other flags value is treated as the general-manager level and the block is
        // shown.
        if (getIntent().getFlags() == Key.FLAG_MANAGER_EXAMINE_COST_ADJUSTMENT) {
            manager_apply_layout.setVisibility(View.GONE);
        } else {
            manager_apply_layout.setVisibility(View.VISIBLE);
        }
        showMessage();
    }

    @Override
    protected void initTitle() {
        TextView titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        TextView titleText = findViewById(R.id.title_text);
        titleText.setText("审核费用调整");
    }

    /**
     * Handles back, details, approve and reject. Approve and reject first require a non-empty
     * remark and then ask for confirmation, so no request is sent until the reviewer confirms.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backDialog();
                break;
            case R.id.check_business_details:
                // applyType is null when the header had no fee type or no dictionary entry
                // matched, so there is no record type to open.
                if (applyType == null) {
                    break;
                }
                switch (applyType) {
                    case "采购费用":
                        getPresenter().getPurchaseOpera();
                        break;
                    case "销售费用":
                        getPresenter().getRetailOpera();
                        break;
                    case "调拨费用":
                        getPresenter().getTransferOpera();
                        break;
                    case "退车费用":
                        getPresenter().getRetreateOpera();
                        break;
                    // Preparation and other fees share the inventory lookup, so both lead to the
                    // vehicle information screen.
                    case "整备费用":
                    case "其他费用":
                        getPresenter().getInventoryOrganOpera();
                        break;
                }
                break;
            case R.id.approval_btn:
                // The remark becomes the reviewer's remark field in whichever update body is
                // built, so an empty remark is refused with a toast.
                if (remark.getText().toString().isEmpty()) {
                    showNewToast("请输入审核备注");
                    break;
                }
                IosDialog.Builder approvalBuilder = new IosDialog.Builder(this);
                approvalBuilder.setTitle(getResources().getString(R.string.prompt));
                approvalBuilder.setMessage("您确定要核准该费用调整吗？");
                approvalBuilder.setNegativeButton(getResources().getString(R.string.cancel), null).
                        setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Recorded before the presenter call so that
                                // updateFinanceCostApply or updateGeneralFinanceCostApply
                                // serialize status 1 here.
                                isApproval = true;
                                // The same flags test as in init chooses the endpoint: manager
                                // review sends the manager update, and any other flags value sends
                                // the general-manager update.
                                if (getIntent().getFlags() == Key.FLAG_MANAGER_EXAMINE_COST_ADJUSTMENT) {
                                    getPresenter().updateFinanceCostApply(true);
                                } else {
                                    getPresenter().updateGeneralFinanceCostApply(true);
                                }
                            }
                        });
                approvalBuilder.create().show();
                break;
            case R.id.reject_btn:
                if (remark.getText().toString().isEmpty()) {
                    showNewToast("请输入审核备注");
                    break;
                }
                IosDialog.Builder rejectBuilder = new IosDialog.Builder(this);
                rejectBuilder.setTitle(getResources().getString(R.string.prompt));
                rejectBuilder.setMessage("您确定要驳回该费用调整吗？");
                rejectBuilder.setNegativeButton(getResources().getString(R.string.cancel), null).
                        setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Reject uses the same presenter calls with the same argument as
                                // approve; the only difference is this false value, which turns
                                // into status 0 in the request body and the reject toast.
                                isApproval = false;
                                if (getIntent().getFlags() == Key.FLAG_MANAGER_EXAMINE_COST_ADJUSTMENT) {
                                    getPresenter().updateFinanceCostApply(true);
                                } else {
                                    getPresenter().updateGeneralFinanceCostApply(true);
                                }
                            }
                        });
                rejectBuilder.create().show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        backDialog();
    }

    /**
     * Confirms before leaving; both the title-bar back and the system back key come here, so a
     * review is abandoned only after the positive button.
     */
    private void backDialog() {
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage("您确定要放弃审核该费用调整吗？");
        builder.setNegativeButton(getResources().getString(R.string.cancel), null).
                setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        builder.create().show();
    }

    private void showMessage() {
        // Bills of the receivable type relabel the amount headers as receive amounts; every other
        // bill type, including null-safe mismatches, uses payable wording.
        if (financeCostApplyBean.getBillType().equals("应收单")) {
            cost_adjustment_original_pay_text.setText(getString(R.string.original_receive_amount));
            cost_adjustment_pay_text.setText(getString(R.string.amount_receive_no_start));
        } else {
            cost_adjustment_original_pay_text.setText(getString(R.string.original_amount));
            cost_adjustment_pay_text.setText(getString(R.string.amount_payable_no_start));
        }
        // Looks up the fee-type dictionary entries and matches their numeric code against the
        // header's applyType code. There is no break, so when codes repeat the last matching
        // entry's display value wins.
        List<DictionaryCode> feeTypeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FINANCE_FEE_TYPE.getModelName());
        if (financeCostApplyBean.getApplyType() != null) {
            for (DictionaryCode dictionaryCode : feeTypeList) {
                if (dictionaryCode.getDictNum() == financeCostApplyBean.getApplyType().intValue()) {
                    applyType = dictionaryCode.getDictValue();
                }
            }
        }
        // The four branches cover each combination of pay and receive amounts. For example, pay
        // 200.0 with a null receive amount shows only the paid line, while both present show two
        // lines separated by a newline.
        if (financeCostApplyBean.getPayAmount() != null && financeCostApplyBean.getReceiveAmount() != null) {
            total_amount_paid_text.setText("已付总金额(元)：" + CommonUtils.getMoneyType(financeCostApplyBean.getPayAmount()) + "\n" + "已收总金额(元)：" + CommonUtils.getMoneyType(financeCostApplyBean.getReceiveAmount()));
        } else if (financeCostApplyBean.getPayAmount() != null && financeCostApplyBean.getReceiveAmount() == null) {
            total_amount_paid_text.setText("已付总金额(元)：" + CommonUtils.getMoneyType(financeCostApplyBean.getPayAmount()));
        } else if (financeCostApplyBean.getPayAmount() == null && financeCostApplyBean.getReceiveAmount() != null) {
            total_amount_paid_text.setText("已收总金额(元)：" + CommonUtils.getMoneyType(financeCostApplyBean.getReceiveAmount()));
        } else {
            // When neither amount is present, the paid label is shown with whatever
            // CommonUtils.showText returns for an empty value.
            total_amount_paid_text.setText("已付总金额(元)：" + CommonUtils.showText(""));
        }
        // Running totals of the per-row old and new amounts; null amounts are skipped rather than
        // counted as an error.
        Double totalOriginalCoping = 0.0;
        Double totalAmountPayable = 0.0;
        // Clears old rows first so that a repeated call does not append duplicates.
        cost_adjustment_layout.removeAllViews();
        for (FinanceCostApplyDetails.ApplyDetailsBean financeCostApplyItem : applyDetailsBeanList) {
            View costAdjustmentView = getLayoutInflater().inflate(R.layout.item_cost_adjustment_detail_layout, null);
            TextView cost_type_text = costAdjustmentView.findViewById(R.id.cost_type_text);
            TextView cost_item_text = costAdjustmentView.findViewById(R.id.cost_item_text);
            TextView original_amount_text = costAdjustmentView.findViewById(R.id.original_amount_text);
            TextView amount_payable_text = costAdjustmentView.findViewById(R.id.amount_payable_text);
            cost_type_text.setText(financeCostApplyItem.getApplyType());
            cost_item_text.setText(financeCostApplyItem.getApplyItem());
            original_amount_text.setText(CommonUtils.getMoneyType(financeCostApplyItem.getOriginalAmount()));
            amount_payable_text.setText(CommonUtils.getMoneyType(financeCostApplyItem.getNewAmount()));
            // Worked example: rows with original amounts 100.0 and null and new amounts 80.0 and
            // 50.0 give totals of 100.0 and 130.0.
            if (financeCostApplyItem.getOriginalAmount() != null) {
                totalOriginalCoping = totalOriginalCoping + financeCostApplyItem.getOriginalAmount();
            }
            if (financeCostApplyItem.getNewAmount() != null) {
                totalAmountPayable = totalAmountPayable + financeCostApplyItem.getNewAmount();
            }
            cost_adjustment_layout.addView(costAdjustmentView);
        }
        total_original_coping_text.setText(CommonUtils.getMoneyType(totalOriginalCoping));
        total_amount_payable_text.setText(CommonUtils.getMoneyType(totalAmountPayable));
        apply_person_text.setText(CommonUtils.showText(financeCostApplyBean.getCreateEmployeeName()));
        apply_time_text.setText(DateUtils.changeDate(financeCostApplyBean.getCreateTime(), "yyyy/MM/dd HH:mm"));
        manager_apply_person.setText(CommonUtils.showText(financeCostApplyBean.getManagerName()));
        manager_apply_time.setText(DateUtils.changeDate(financeCostApplyBean.getManagerTime(), "yyyy/MM/dd HH:mm"));
        // The reason text is the formatted label plus the value. The colour span starts at the
        // length of the bare label string, so only the value part is tinted, provided the
        // formatted string begins with that label.
        String applyReasonText = getString(R.string.item_application_reason, CommonUtils.showText(financeCostApplyBean.getApplyReason()));
        SpannableString applyReasonSp = new SpannableString(applyReasonText);
        applyReasonSp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)), getString(R.string.item_application_reason_text).length(), applyReasonText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        apply_reason_text.setText(applyReasonSp);
        // The manager opinion is built the same way as the reason, with the tint starting after
        // the opinion label's length. It is filled even when its layout is hidden.
        String managerApplyReason = getString(R.string.item_audit_opinion_manager, CommonUtils.showText(financeCostApplyBean.getManagerRemark()));
        SpannableString managerApplyReasonSp = new SpannableString(managerApplyReason);
        managerApplyReasonSp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)), getString(R.string.item_audit_opinion_manager_text).length(), managerApplyReason.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        manager_apply_reason.setText(managerApplyReasonSp);
    }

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

    }

    @Override
    public void showError(String message) {
        showNewToast(message);
    }

    @Override
    public Context curContext() {
        return this;
    }

    /**
     * Request body for the purchase-menu permission lookup: the logged-in employee id and the menu
     * id resolved from the purchase order menu key, serialized as UTF-8 JSON.
     */
    @Override
    public RequestBody purchaseOperaRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("purchase_order_manage"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    @Override
    public RequestBody retailRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("sales_order_manage"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    @Override
    public RequestBody transferRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("allocate_car"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    @Override
    public RequestBody retreateRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("return_car"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    @Override
    public RequestBody inventoryRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("inventory_manage"));
        // Only the inventory lookup asks for child menus as well; the other four request bodies
        // send just the employee and menu ids.
        bean.setContainChildMenu(1);
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
    }

    /**
     * Result of the purchase permission lookup: stores the returned employee organisations under
     * the same menu key in SubMenuController, then opens purchase order details with the
     * procurement and inventory numbers.
     */
    @Override
    public void purchaseOpera(SubMenu subMenu) {
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("purchase_order_manage", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        Bundle bundle = new Bundle();
        bundle.putString("procure_num", financeCostApplyBean.getProcureNum());
        bundle.putString("inventory_num", financeCostApplyBean.getInventoryNum());
        // Each of the five result handlers follows the same store-then-open pattern. The menu key
        // stored must match the key the opened screen reads, so the key here and the one in the
        // matching request builder stay in step.
        switchActivityForResult(PurchaseOrderDetailsActivity.class, Key.PURCHASE_ORDER_DETAILS, bundle);
    }

    @Override
    public void retailOpera(SubMenu subMenu) {
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("sales_order_manage", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        Bundle bundle = new Bundle();
        bundle.putString("saleOrderNum", financeCostApplyBean.getSaleOrderNum());
        // putInt unboxes the follow-up employee id, so the header must carry a value here or the
        // call fails.
        bundle.putInt("followupEmployeeId", financeCostApplyBean.getFollowupEmployeeId());
        switchActivityForResult(SaleOrderDetailActivity.class, GlobalChoose.CANCEL_USED_SALE_ORDER, bundle);
    }

    @Override
    public void transferOpera(SubMenu subMenu) {
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("allocate_car", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        Bundle bundle = new Bundle();
        bundle.putString("carTransferNum", financeCostApplyBean.getCarTransferNum());
        switchActivityForResult(TransferManagementDetailActivity.class, Key.TRANSFER_MANAGEMENT, bundle);
    }

    @Override
    public void retreateOpera(SubMenu subMenu) {
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("return_car", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        Bundle bundle = new Bundle();
        bundle.putString("carNumber", financeCostApplyBean.getCarNum());
        bundle.putString("rebate_number", financeCostApplyBean.getRebateNumber());
        switchActivityForResult(ReturnDetailActivity.class, Key.RETURN_DETAIL, bundle);
    }

    @Override
    public void inventory(SubMenu subMenu) {
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("inventory_manage", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        Bundle bundle = new Bundle();
        bundle.putString("inventoryNum", financeCostApplyBean.getInventoryNum());
        switchActivityForResult(CarInformationDetailActivity.class, Key.CAR_INFORMATION_DETAIL_KEY, bundle);
    }

    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    @Override
    public void dismissDialog() {
        cancelProgressDialog();
    }

    /**
     * Body for the general-manager level: application number, the logged-in employee as general
     * manager, status 1 for approve and 0 for reject from isApproval, and the remark text.
     */
    @Override
    public RequestBody updateGeneralFinanceCostApply() {
        UpdateGeneralFinanceCostApplyBean bean = new UpdateGeneralFinanceCostApplyBean();
        bean.setApplyNum(financeCostApplyBean.getApplyNum());
        bean.setGeneralManagerId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setGeneralManagerName(UserController.getInstance().getLoginResult().getEmployeeName());
        bean.setGeneralManagerStatus(isApproval ? 1 : 0);
        bean.setGeneralManagerRemark(remark.getText().toString());
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    /**
     * Success callback for the general-manager update; the toast is chosen from isApproval, the
     * same flag that went into the request.
     */
    @Override
    public void showUpdateGeneralFinanceCost() {
        if (isApproval) {
            showNewToast("核准成功");
        } else {
            showNewToast("驳回成功");
        }
        // Closes the page by returning a result to the screen that opened it.
        finishActivityForResult();
    }

    @Override
    public RequestBody updateFinanceCostApply() {
        UpdateFinanceCostApplyBean bean = new UpdateFinanceCostApplyBean();
        bean.setApplyNum(financeCostApplyBean.getApplyNum());
        bean.setManagerId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setManagerName(UserController.getInstance().getLoginResult().getEmployeeName());
        // Same encoding as the general-manager body: 1 when approved, 0 when rejected.
        bean.setManagerStatus(isApproval ? 1 : 0);
        bean.setManagerRemark(remark.getText().toString());
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    /**
     * Success callback for the manager-level update; it mirrors the general-manager version, with
     * a toast chosen from isApproval and then the result returned to the caller.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void showUpdateFinanceCost() {
        if (isApproval) {
            showNewToast("核准成功");
        } else {
            showNewToast("驳回成功");
        }
        finishActivityForResult();
    }
}
