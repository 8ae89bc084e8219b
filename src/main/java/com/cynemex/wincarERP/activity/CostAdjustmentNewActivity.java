/*
 * Builds the screen where a user creates a new cost adjustment or edits an existing one, and
 * submits it through CostAdjustmentNewPresenter. In new mode the user picks a car and business
 * record in CostAdjustmentAddActivity; the result fills the business-number fields, and the
 * presenter loads fee items that showFinanceCostApplyItems draws as editable rows. In edit mode,
 * init converts the detail beans passed in the intent with setDate and draws them with showView.
 * Both paths keep applyDetailsBean and mAmountPayableList in the same order, because
 * createFinanceCostApply pairs them by index. The "view business details" button asks the
 * presenter for menu permissions, stores them, then opens the matching detail screen.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CostAdjustmentNewPresenter;
import com.cynemex.wincarERP.activity.view.CostAdjustmentNewView;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.FinanceCostApplyCarList;
import com.cynemex.wincarERP.bean.FinanceCostApplyDetails;
import com.cynemex.wincarERP.bean.FinanceCostApplyItems;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.CreateFinanceCostApplyBean;
import com.cynemex.wincarERP.uploadBean.FinanceCostApplyItemsBean;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description: 费用调整新建的界面
 */

public class CostAdjustmentNewActivity extends MvpActivity<CostAdjustmentNewView, CostAdjustmentNewPresenter> implements CostAdjustmentNewView {
    /**
     * Title, row container and bottom layouts stay hidden behind no_cost_adjustment until there is
     * at least one item to show; showView and showFinanceCostApplyItems both switch them on.
     */
    private LinearLayout cost_adjustment_title_layout,cost_adjustment_layout,cost_adjustment_bottom_layout,check_business_details;
    private TextView no_cost_adjustment,cost_adjustment_original_pay_text,cost_adjustment_pay_text,total_original_coping_text,total_amount_payable_text,total_amount_paid_text,apply_person,remarkLength;
    private Button submit_audit;

    /**
     * Car and business record the adjustment belongs to; it comes from the add screen's result or
     * is rebuilt by setDate in edit mode, and it stays null until one of these runs, which the
     * business-details button checks.
     */
    private FinanceCostApplyCarList financeCostApplyCar;
    /**
     * Fee items currently on screen, in the same order as the rows in cost_adjustment_layout.
     */
    private List<FinanceCostApplyItems.ApplyDetailsBean> applyDetailsBean;
    /**
     * One amount field per row, added in the same loop and order as applyDetailsBean, so index i
     * in both lists refers to the same item.
     */
    private List<EditText> mAmountPayableList;
    /**
     * Sum of every non-empty amount field, recomputed whenever a field changes and compared with
     * the already paid or received total on submit.
     */
    private Double mAmountPayable;
    private EditText remark;

    /**
     * Amounts already paid and already received for the business record; either may be null, which
     * the paid-total text and the submit check both treat as "nothing to compare".
     */
    private Double payAmount,receiveAmount;
    /**
     * Either "应收单" (receivable) or "应付单" (payable); it picks the column captions and which of
     * payAmount or receiveAmount the submit check compares against.
     */
    private String billType;

    /**
     * Fee type and business numbers copied from the add screen's result; getFinanceCostApplyItems
     * sends each number only when it is non-empty.
     */
    private int feeType;//费用类型
    private String procureNum, saleOrderNum, carTransferNum, rebateNumber, preparationNumber, feeNumber, paySumNum, receiveSumNum;//关联业务编号

    //详情传过来的数据
    private FinanceCostApplyDetails.FinanceCostApplyBean financeCostApplyBean;
    /**
     * Item rows passed in from the detail screen in edit mode; setDate turns them into
     * applyDetailsBean entries.
     */
    private List<FinanceCostApplyDetails.ApplyDetailsBean> applyDetailsBeanList;

    @Override
    public CostAdjustmentNewPresenter createPresenter() {
        return new CostAdjustmentNewPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cost_adjustment_new;
    }

    /**
     * Binds views and wires click handlers. Edit mode is chosen only when the intent's flags equal
     * Key.FLAG_EDIT_COST_ADJUSTMENT exactly, so a flags value with any extra bit set opens the
     * screen in new mode.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        findViewById(R.id.add_cost_adjustment).setOnClickListener(this);
        no_cost_adjustment = findViewById(R.id.no_cost_adjustment);
        cost_adjustment_title_layout = findViewById(R.id.cost_adjustment_title_layout);
        cost_adjustment_layout = findViewById(R.id.cost_adjustment_layout);
        cost_adjustment_bottom_layout = findViewById(R.id.cost_adjustment_bottom_layout);
        cost_adjustment_original_pay_text = findViewById(R.id.cost_adjustment_original_pay_text);
        cost_adjustment_pay_text = findViewById(R.id.cost_adjustment_pay_text);
        total_original_coping_text = findViewById(R.id.total_original_coping_text);
        total_amount_payable_text = findViewById(R.id.total_amount_payable_text);
        total_amount_paid_text = findViewById(R.id.total_amount_paid_text);
        apply_person = findViewById(R.id.apply_person);
        apply_person.setText(UserController.getInstance().getLoginResult().getEmployeeName());
        remark = findViewById(R.id.apply_preparation_remark);
        remarkLength = findViewById(R.id.apply_preparation_remark_length);
        // Shows a counter of the remark's current length against 100 after each edit; the counter
        // only displays the numbers and does not cut the text.
        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                remarkLength.setText(getString(R.string.photo_length,s.length(),100));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        check_business_details = findViewById(R.id.check_business_details);
        check_business_details.setOnClickListener(this);
        submit_audit = findViewById(R.id.submit_audit);
        submit_audit.setOnClickListener(this);
        // Both lists are created here before any path fills them, so the edit-mode branch below
        // and later results can clear and refill them.
        applyDetailsBean = new ArrayList<>();
        mAmountPayableList = new ArrayList<>();
        // Edit mode needs both extras; setDate must run first because showView draws from the
        // applyDetailsBean list that setDate fills.
        if (getIntent().getFlags() == Key.FLAG_EDIT_COST_ADJUSTMENT){
            applyDetailsBeanList = (List<FinanceCostApplyDetails.ApplyDetailsBean>) getIntent().getSerializableExtra("applyDetailsBeanList");
            financeCostApplyBean = (FinanceCostApplyDetails.FinanceCostApplyBean) getIntent().getSerializableExtra("financeCostApplyBean");
            setDate();
            showView();
        }
    }

    /**
     * Copies the detail screen's apply record into a FinanceCostApplyCarList so the
     * business-details button and createFinanceCostApply can read the same fields in both modes.
     */
    private void setDate() {//详情传递过来的数据
        financeCostApplyCar = new FinanceCostApplyCarList();
        financeCostApplyCar.setOrganId(financeCostApplyBean.getOrganId());
        financeCostApplyCar.setModelName(financeCostApplyBean.getModelName());
        financeCostApplyCar.setBrandName(financeCostApplyBean.getBrandName());
        financeCostApplyCar.setCarVin(financeCostApplyBean.getCarVin());
        financeCostApplyCar.setCarPlatenumber(financeCostApplyBean.getCarPlatenumber());
        financeCostApplyCar.setOrganName(financeCostApplyBean.getOrganName());
        financeCostApplyCar.setFeeTypeStr(financeCostApplyBean.getApplyTypeStr());
        financeCostApplyCar.setProcureNum(financeCostApplyBean.getProcureNum());
        financeCostApplyCar.setSaleOrderNum(financeCostApplyBean.getSaleOrderNum());
        financeCostApplyCar.setCarTransferNum(financeCostApplyBean.getCarTransferNum());
        financeCostApplyCar.setRebateNumber(financeCostApplyBean.getRebateNumber());
        financeCostApplyCar.setPreparationNumber(financeCostApplyBean.getPreparationNumber());
        financeCostApplyCar.setFeeNumber(financeCostApplyBean.getFeeNumber());
        financeCostApplyCar.setPaySumNum(financeCostApplyBean.getPaySumNum());
        financeCostApplyCar.setReceiveSumNum(financeCostApplyBean.getReceiveSumNum());
        financeCostApplyCar.setCarNum(financeCostApplyBean.getCarNum());
        financeCostApplyCar.setInventoryNum(financeCostApplyBean.getInventoryNum());

        // Each detail row becomes an item bean like those returned for a new adjustment, so
        // showView and createFinanceCostApply need only one row type.
        List<FinanceCostApplyItems.ApplyDetailsBean> applyDetailsList = new ArrayList<>();
        for (FinanceCostApplyDetails.ApplyDetailsBean applyDetailsBean : applyDetailsBeanList) {
            FinanceCostApplyItems.ApplyDetailsBean applyDetailsBean1 = new FinanceCostApplyItems.ApplyDetailsBean();
            applyDetailsBean1.setApplyItem(applyDetailsBean.getApplyItem());
            applyDetailsBean1.setApplyItemId(applyDetailsBean.getApplyItemId());
            applyDetailsBean1.setApplyType(applyDetailsBean.getApplyType());
            applyDetailsBean1.setOriginalAmount(applyDetailsBean.getOriginalAmount());
            // The previously saved new amount becomes the editable amount, while the original
            // amount stays as the reference column.
            applyDetailsBean1.setAmountPayable(applyDetailsBean.getNewAmount());
            applyDetailsList.add(applyDetailsBean1);
        }
        // Cleared and refilled rather than reassigned, because the list object is shared with the
        // rest of the screen.
        applyDetailsBean.clear();
        applyDetailsBean.addAll(applyDetailsList);
    }

    /**
     * Draws the edit-mode rows and totals from financeCostApplyBean and applyDetailsBean; it
     * repeats the layout work of showFinanceCostApplyItems but also prefills each amount field.
     */
    @SuppressLint("SetTextI18n")
    private void showView() {//详情传递过来的界面
        no_cost_adjustment.setVisibility(View.GONE);
        cost_adjustment_title_layout.setVisibility(View.VISIBLE);
        cost_adjustment_layout.setVisibility(View.VISIBLE);
        cost_adjustment_bottom_layout.setVisibility(View.VISIBLE);
        // In edit mode the bill type is inferred: a non-empty receivable number means a receivable
        // bill, anything else is treated as payable.
        if (!MyStringUtils.isEmpty(financeCostApplyBean.getReceiveSumNum())){//应收
            billType = "应收单";
            cost_adjustment_original_pay_text.setText(getString(R.string.original_receive_amount));
            cost_adjustment_pay_text.setText(CommonUtils.setLastWordToRed(this,getString(R.string.amount_receive)));
        }else {//应付
            billType = "应付单";
            cost_adjustment_original_pay_text.setText(getString(R.string.original_amount));
            cost_adjustment_pay_text.setText(CommonUtils.setLastWordToRed(this,getString(R.string.amount_payable)));
        }
        apply_person.setText(CommonUtils.showText(financeCostApplyBean.getCreateEmployeeName()));
        remark.setText(CommonUtils.showText(financeCostApplyBean.getApplyReason()));

        // Kept in fields for the submit check, which compares the new total with one of these.
        payAmount = financeCostApplyBean.getPayAmount();
        receiveAmount = financeCostApplyBean.getReceiveAmount();

        // Four cases by which of the two amounts exist: both give two lines, one gives one line,
        // and neither shows the paid label with CommonUtils.showText of an empty string.
        if (financeCostApplyBean.getPayAmount() != null && financeCostApplyBean.getReceiveAmount() != null){//已付、已收都不为空
            total_amount_paid_text.setText("已付总金额(元)：" + CommonUtils.getMoneyType(financeCostApplyBean.getPayAmount()) + "\n" +
                    "已收总金额(元)：" + CommonUtils.getMoneyType(financeCostApplyBean.getReceiveAmount()));
        }else if (financeCostApplyBean.getPayAmount() != null && financeCostApplyBean.getReceiveAmount() == null){//已付不为空，已收为空
            total_amount_paid_text.setText("已付总金额(元)：" + CommonUtils.getMoneyType(financeCostApplyBean.getPayAmount()));
        }else if (financeCostApplyBean.getPayAmount() == null && financeCostApplyBean.getReceiveAmount() != null){//已付为空，已收不为空
            total_amount_paid_text.setText("已收总金额(元)：" + CommonUtils.getMoneyType(financeCostApplyBean.getReceiveAmount()));
        }else {//已付、已收都为空
            total_amount_paid_text.setText("已付总金额(元)：" + CommonUtils.showText(""));
        }

        // Original amounts are summed skipping nulls; for example rows of 100.0, null and 50.5
        // give 150.5.
        Double totalOriginalCoping = 0.0;
        mAmountPayableList.clear();
        // Old rows and fields are dropped first so the row views and mAmountPayableList cannot get
        // out of step with applyDetailsBean.
        cost_adjustment_layout.removeAllViews();
        for (FinanceCostApplyItems.ApplyDetailsBean financeCostApplyItem : applyDetailsBean) {
            View costAdjustmentView = getLayoutInflater().inflate(R.layout.item_cost_adjustment_layout, null);
            TextView cost_type_text = costAdjustmentView.findViewById(R.id.cost_type_text);
            TextView cost_item_text = costAdjustmentView.findViewById(R.id.cost_item_text);
            TextView original_amount_text = costAdjustmentView.findViewById(R.id.original_amount_text);
            final EditText amount_payable_edit = costAdjustmentView.findViewById(R.id.amount_payable_edit);

            cost_type_text.setText(financeCostApplyItem.getApplyType());
            cost_item_text.setText(financeCostApplyItem.getApplyItem());
            original_amount_text.setText(CommonUtils.getMoneyType(financeCostApplyItem.getOriginalAmount()));
            // The saved amount is set before the watcher is attached, so filling the field does
            // not run the watcher; the total is computed once after the loop instead. A null
            // amount appears here as the text "null".
            amount_payable_edit.setText(financeCostApplyItem.getAmountPayable() + "");
            // Keeps the amount field in money form while the user types and refreshes the total.
            // Each setText inside this handler calls the handler again with the corrected text, so
            // the later steps see the shortened value.
            amount_payable_edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Keeps at most two digits after the point: "12.345" has three after the point
                    // and is cut to "12.34", with the cursor moved to the end.
                    if (s.toString().contains(".")) {
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 2 + 1);
                            amount_payable_edit.setText(s);
                            amount_payable_edit.setSelection(s.length());
                        }
                    }
                    // Limits the integer part to ten digits. With a point past index 10 the
                    // character at index 10 is removed, so "12345678901.5" becomes "1234567890.5";
                    // without a point, text longer than ten characters is cut to its first ten.
                    if (s.toString().contains(".")) {
                        if (s.toString().indexOf(".") > 10) {
                            s = s.toString().substring(0, 10)
                                    + s.toString().substring(11, s.length());
                            amount_payable_edit.setText(s);
                            amount_payable_edit.setSelection(10);
                        }
                    } else {
                        if (s.toString().length() > 10) {
                            s = s.toString().substring(0, 10);
                            amount_payable_edit.setText(s);
                            amount_payable_edit.setSelection(s.toString().length());
                        }
                    }
                    String temp = s.toString();
                    // A lone "." becomes "0." and the cursor goes after the point.
                    if (temp.trim().substring(0).equals(".")) {
                        s = "0" + s;
                        amount_payable_edit.setText(s);
                        amount_payable_edit.setSelection(2);
                    }
                    // A leading zero followed by anything but a point, such as "05", replaces the
                    // whole text with "0"; "0.5" passes through to the total.
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            amount_payable_edit.setText(s.subSequence(0, 1));
                            amount_payable_edit.setSelection(1);
                        } else {
                            // The total reads every field, not just this one, because any row's
                            // change alters the sum; an empty field counts as zero.
                            mAmountPayable = 0.0;
                            for (EditText e : mAmountPayableList) {
                                if (!e.getText().toString().isEmpty()) {
                                    mAmountPayable += Double.parseDouble(e.getText().toString());
                                }
                            }
                            if (mAmountPayable == 0.0){
                                total_amount_payable_text.setText(CommonUtils.getMoneyType(null));
                            }else {
                                total_amount_payable_text.setText(CommonUtils.getMoneyType(mAmountPayable));
                            }
                        }
                    }else {
                        mAmountPayable = 0.0;
                        for (EditText e : mAmountPayableList) {
                            if (!e.getText().toString().isEmpty()) {
                                mAmountPayable += Double.parseDouble(e.getText().toString());
                            }
                        }
                        if (mAmountPayable == 0.0){
                            total_amount_payable_text.setText(CommonUtils.getMoneyType(null));
                        }else {
                            total_amount_payable_text.setText(CommonUtils.getMoneyType(mAmountPayable));
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Null original amounts are skipped so they add nothing instead of failing the
            // unboxing.
            if (financeCostApplyItem.getOriginalAmount() != null){
                totalOriginalCoping += financeCostApplyItem.getOriginalAmount();
            }
            // Added only after the watcher is attached, in the same order as applyDetailsBean.
            mAmountPayableList.add(amount_payable_edit);
            cost_adjustment_layout.addView(costAdjustmentView);
        }
        // Unlike the typed amounts, the original total is shown even when it is zero.
        total_original_coping_text.setText(CommonUtils.getMoneyType(totalOriginalCoping));
        // Initial payable total for the prefilled fields; a sum of exactly 0.0 is shown with
        // CommonUtils.getMoneyType(null), the same as in the watcher.
        mAmountPayable = 0.0;
        for (EditText e : mAmountPayableList) {
            if (!e.getText().toString().isEmpty()) {
                mAmountPayable += Double.parseDouble(e.getText().toString());
            }
        }
        if (mAmountPayable == 0.0){
            total_amount_payable_text.setText(CommonUtils.getMoneyType(null));
        }else {
            total_amount_payable_text.setText(CommonUtils.getMoneyType(mAmountPayable));
        }
    }

    /**
     * The title text follows the same exact-flags test as init, so the title and the edit or new
     * behaviour always agree.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initTitle() {
        TextView titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        TextView title = findViewById(R.id.title_text);
        // "编辑费用调整" means edit cost adjustment and "新建费用调整" means new cost adjustment.
        if (getIntent().getFlags() == Key.FLAG_EDIT_COST_ADJUSTMENT){//编辑调整费用
            title.setText("编辑费用调整");
        }else {
            title.setText("新建费用调整");
        }
    }

    /**
     * Handles the add button, the business-details button, the back title and the submit button.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_cost_adjustment://添加费用调整
                // Request code 117 is the one onActivityResult waits for to load the picked car
                // and business numbers.
                switchActivityForResult(CostAdjustmentAddActivity.class,117,null);
                break;
            case R.id.check_business_details://查看业务详情
                // Details can be shown only after a car and business record are known, from either
                // the add screen or edit mode.
                if (financeCostApplyCar != null){
                    // The fee type text chooses which presenter call fetches menu permissions; its
                    // answer comes back through the matching Opera or inventory method below. A
                    // fee type not listed here does nothing.
                    switch (financeCostApplyCar.getFeeTypeStr()){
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
                        // Preparation fees and other fees share the inventory detail path.
                        case "整备费用":
                        case "其他费用":
                            getPresenter().getInventoryOrganOpera();
                            break;
                    }
                }else {
                    showNewToast("请先添加费用调整");
                }
                break;
            case R.id.title_back:
                backDialog();
                break;
            case R.id.submit_audit://提交审核
                // Checks run in order and each stops at its first failure with a toast: at least
                // one row, every amount filled, the total not below what is already paid or
                // received, then a non-empty reason.
                if (mAmountPayableList.isEmpty()){
                    showNewToast("请添加费用调整");
                    break;
                }
                // Any single empty amount field blocks submission, even if the other rows are
                // filled.
                boolean payMoney = true;
                for (EditText editText : mAmountPayableList) {
                    if (editText.getText().toString().isEmpty()){
                        payMoney = false;
                        break;
                    }
                }
                if (!payMoney){
                    showNewToast("请填写应付金额");
                    break;
                }
                // For a receivable bill the new total must be at least receiveAmount, otherwise at
                // least payAmount; a null amount skips the comparison. For example with 500.0
                // already paid, a total of 450.0 is refused.
                if (billType.equals("应收单")){
                    if (receiveAmount != null && mAmountPayable < receiveAmount){
                        showNewToast("应付（收）金额合计不得小于已付（收）总金额，请重新输入！");
                        break;
                    }
                }else {
                    if (payAmount != null && mAmountPayable < payAmount){
                        showNewToast("应付（收）金额合计不得小于已付（收）总金额，请重新输入！");
                        break;
                    }
                }
                // An empty reason blocks submission; whitespace-only text passes because the check
                // is on the raw text.
                if (remark.getText().toString().isEmpty()){
                    showNewToast("请填写申请理由");
                    break;
                }
                String message;
                if (getIntent().getFlags() == Key.FLAG_EDIT_COST_ADJUSTMENT){
                    message = "您确定要提交编辑费用调整吗？";
                }else {
                    message = "您确定要提交新建费用调整吗？";
                }

                // The request is sent only after the user confirms; cancel leaves the screen
                // untouched.
                IosDialog.Builder builder = new IosDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.prompt));
                builder.setMessage(message);
                builder.setNegativeButton(getResources().getString(R.string.cancel), null);
                builder.setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Edit mode updates the existing record while new mode creates
                                // one, chosen with the same flags test as the title.
                                if (getIntent().getFlags() == Key.FLAG_EDIT_COST_ADJUSTMENT){
                                    getPresenter().updateFinanceCostApply(true);
                                }else {
                                    getPresenter().createFinanceCostApply(true);
                                }
                            }
                        });
                IosDialog iosDialog = builder.create();
                iosDialog.show();
                break;
        }
    }

    //手机返回按键的封装方法
    @Override
    public void onBackPressed() {
        backDialog();
    }

    /**
     * Asks before closing; confirming finishes the screen without saving, cancelling keeps it
     * open.
     */
    @SuppressLint("WrongConstant")
    private void backDialog(){
        String message;
        if (getIntent().getFlags() == Key.FLAG_EDIT_COST_ADJUSTMENT){
            message = "您确定要放弃编辑费用调整吗？";
        }else {
            message = "您确定要放弃新建费用调整吗？";
        }
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage(message);
        builder.setNegativeButton(getResources().getString(R.string.cancel), null);
        builder.setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                CostAdjustmentNewActivity.this.finish();
            }
        });
        IosDialog iosDialog = builder.create();
        iosDialog.show();
    }

    /**
     * Only a successful return is handled, and only for the add-screen request code; other codes
     * fall through to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case 117:
                    // Totals are reset before the new items arrive so figures from a previously
                    // picked record are not left on screen.
                    total_original_coping_text.setText("0.00");
                    total_amount_payable_text.setText("0.00");
                    total_amount_payable_text.setText(CommonUtils.showText(""));
                    financeCostApplyCar = (FinanceCostApplyCarList) data.getSerializableExtra("FinanceCostApplyCarList");

                    feeType = financeCostApplyCar.getFeeType();
                    procureNum = financeCostApplyCar.getProcureNum();
                    saleOrderNum = financeCostApplyCar.getSaleOrderNum();
                    carTransferNum = financeCostApplyCar.getCarTransferNum();
                    rebateNumber = financeCostApplyCar.getRebateNumber();
                    preparationNumber = financeCostApplyCar.getPreparationNumber();
                    feeNumber = financeCostApplyCar.getFeeNumber();
                    paySumNum = financeCostApplyCar.getPaySumNum();
                    receiveSumNum = financeCostApplyCar.getReceiveSumNum();
                    // The bill type comes from the picked record here, since there is no edit
                    // record to infer it from.
                    billType = financeCostApplyCar.getBillType();

                    // All business fields are stored before this call so that
                    // getFinanceCostApplyItems, which serializes them, sees the new pick.
                    getPresenter().getFinanceCostApplyItems(true);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The menu key given to getMenuId here must match the key purchaseOpera stores the employee
     * organs under.
     */
    @Override
    public RequestBody purchaseOperaRequest() {
        // The employee and menu id go out as JSON; the menu key matches the one the purchase
        // branch of the details button leads to.
        SubOperaBean subOperaBean = new SubOperaBean();
        subOperaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("purchase_order_manage"));
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(subOperaBean));
    }

    /**
     * Same body as purchaseOperaRequest but for the sales order menu, which retailOpera later
     * stores its result under.
     */
    @Override
    public RequestBody retailRequest() {
        SubOperaBean subOperaBean = new SubOperaBean();
        subOperaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("sales_order_manage"));
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(subOperaBean));
    }

    /**
     * Builds the transfer menu permission request; transferOpera stores its answer under the same
     * "allocate_car" key.
     */
    @Override
    public RequestBody transferRequest() {
        SubOperaBean subOperaBean = new SubOperaBean();
        subOperaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("allocate_car"));
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(subOperaBean));
    }

    /**
     * Builds the return menu permission request; retreateOpera stores its answer under the same
     * "return_car" key.
     */
    @Override
    public RequestBody retreateRequest() {
        SubOperaBean subOperaBean = new SubOperaBean();
        subOperaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("return_car"));
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(subOperaBean));
    }

    /**
     * Only the inventory request asks for child menus as well, with setContainChildMenu(1).
     */
    @Override
    public RequestBody inventoryRequest() {
        SubOperaBean subOperaBean = new SubOperaBean();
        subOperaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("inventory_manage"));
        subOperaBean.setContainChildMenu(1);
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(subOperaBean));
    }

    /**
     * Stores the purchase menu's employee organs in SubMenuController under its menu key,
     * replacing the whole stored map, then opens the purchase order detail with the procure and
     * inventory numbers.
     */
    @Override
    public void purchaseOpera(SubMenu subMenu) {//采购订单
        HashMap<String, List<EmployeeOrgansBean>> stringListHashMap = new HashMap<>();
        stringListHashMap.put("purchase_order_manage", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(stringListHashMap);

        // Reads numbers from financeCostApplyCar, which the details button already checked is not
        // null before starting this request.
        Bundle bundle = new Bundle();
        bundle.putString("procure_num",financeCostApplyCar.getProcureNum());
        bundle.putString("inventory_num",financeCostApplyCar.getInventoryNum());
        switchActivityForResult(PurchaseOrderDetailsActivity.class, Key.PURCHASE_ORDER_DETAILS,bundle);
    }

    /**
     * Stores the sales menu's organs, then opens the sale order detail keyed by the sale order
     * number.
     */
    @Override
    public void retailOpera(SubMenu subMenu) {//销售订单
        HashMap<String, List<EmployeeOrgansBean>> stringListHashMap = new HashMap<>();
        stringListHashMap.put("sales_order_manage", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(stringListHashMap);

        Bundle bundle = new Bundle();
        bundle.putString("saleOrderNum",financeCostApplyCar.getSaleOrderNum());
        switchActivityForResult(SaleOrderDetailActivity.class, GlobalChoose.CANCEL_USED_SALE_ORDER,bundle);
    }

    /**
     * Stores the transfer menu's organs, then opens the transfer detail keyed by the transfer
     * number.
     */
    @Override
    public void transferOpera(SubMenu subMenu) {//车辆调拨
        HashMap<String, List<EmployeeOrgansBean>> stringListHashMap = new HashMap<>();
        stringListHashMap.put("allocate_car", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(stringListHashMap);

        Bundle bundle = new Bundle();
        bundle.putString("carTransferNum",financeCostApplyCar.getCarTransferNum());
        switchActivityForResult(TransferManagementDetailActivity.class, Key.TRANSFER_MANAGEMENT,bundle);

    }

    /**
     * Stores the return menu's organs, then opens the return detail with both the car number and
     * the rebate number.
     */
    @Override
    public void retreateOpera(SubMenu subMenu) {//退车
        HashMap<String, List<EmployeeOrgansBean>> stringListHashMap = new HashMap<>();
        stringListHashMap.put("return_car", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(stringListHashMap);

        Bundle bundle = new Bundle();
        bundle.putString("carNumber",financeCostApplyCar.getCarNum());
        bundle.putString("rebate_number",financeCostApplyCar.getRebateNumber());
        switchActivityForResult(ReturnDetailActivity.class, Key.RETURN_DETAIL,bundle);
    }

    /**
     * Serves both preparation and other fees: stores the inventory menu's organs, then opens the
     * car detail keyed by the inventory number.
     */
    @Override
    public void inventory(SubMenu subMenu) {
        HashMap<String, List<EmployeeOrgansBean>> stringListHashMap = new HashMap<>();
        stringListHashMap.put("inventory_manage", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(stringListHashMap);

        Bundle bundle = new Bundle();
        bundle.putString("inventoryNum",financeCostApplyCar.getInventoryNum());
        switchActivityForResult(CarInformationDetailActivity.class, Key.CAR_INFORMATION_DETAIL_KEY,bundle);
    }

    /**
     * Builds the body that asks for the fee items of the picked business record, using the fields
     * onActivityResult filled.
     */
    @Override
    public RequestBody getFinanceCostApplyItems() {
        FinanceCostApplyItemsBean financeCostApplyItemsBean = new FinanceCostApplyItemsBean();

        financeCostApplyItemsBean.setFeeType(feeType);
        financeCostApplyItemsBean.setBillType(billType);
        // Each business number is set only when non-empty, so a record linked to one business type
        // sends just that number.
        if (!MyStringUtils.isEmpty(procureNum)){
            financeCostApplyItemsBean.setProcureNum(procureNum);
        }
        if (!MyStringUtils.isEmpty(saleOrderNum)){
            financeCostApplyItemsBean.setSaleOrderNum(saleOrderNum);
        }
        if (!MyStringUtils.isEmpty(carTransferNum)){
            financeCostApplyItemsBean.setCarTransferNum(carTransferNum);
        }
        if (!MyStringUtils.isEmpty(rebateNumber)){
            financeCostApplyItemsBean.setRebateNumber(rebateNumber);
        }
        if (!MyStringUtils.isEmpty(preparationNumber)){
            financeCostApplyItemsBean.setPreparationNumber(preparationNumber);
        }
        if (!MyStringUtils.isEmpty(feeNumber)){
            financeCostApplyItemsBean.setFeeNumber(feeNumber);
        }
        if (!MyStringUtils.isEmpty(paySumNum)){
            financeCostApplyItemsBean.setPaySumNum(paySumNum);
        }
        if (!MyStringUtils.isEmpty(receiveSumNum)){
            financeCostApplyItemsBean.setReceiveSumNum(receiveSumNum);
        }

        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(financeCostApplyItemsBean));
    }

    /**
     * Builds the submit body for both modes from financeCostApplyCar, the current rows and the
     * typed amounts.
     */
    @SuppressLint("WrongConstant")
    @Override
    public RequestBody createFinanceCostApply() {
        CreateFinanceCostApplyBean createFinanceCostApplyBean = new CreateFinanceCostApplyBean();

        // Edit mode identifies the record by its apply number and records the current user as the
        // operator; new mode records the current user as the creator instead.
        if (getIntent().getFlags() == Key.FLAG_EDIT_COST_ADJUSTMENT){
            createFinanceCostApplyBean.setApplyNum(financeCostApplyBean.getApplyNum());
            createFinanceCostApplyBean.setOperaEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
            createFinanceCostApplyBean.setOperaEmployeeName(UserController.getInstance().getLoginResult().getEmployeeName());
        }else {
            createFinanceCostApplyBean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        }
        createFinanceCostApplyBean.setCarNum(financeCostApplyCar.getCarNum());
        createFinanceCostApplyBean.setInventoryNum(financeCostApplyCar.getInventoryNum());
        createFinanceCostApplyBean.setOrganId(financeCostApplyCar.getOrganId());
        createFinanceCostApplyBean.setModelName(financeCostApplyCar.getModelName());
        createFinanceCostApplyBean.setBrandName(financeCostApplyCar.getBrandName());
        createFinanceCostApplyBean.setCarVin(financeCostApplyCar.getCarVin());
        createFinanceCostApplyBean.setCarPlatenumber(financeCostApplyCar.getCarPlatenumber());
        createFinanceCostApplyBean.setOrganName(financeCostApplyCar.getOrganName());
        createFinanceCostApplyBean.setCreateEmployeeName(UserController.getInstance().getLoginResult().getEmployeeName());
        // The fee type code is found by matching the displayed fee type text against the finance
        // fee type dictionary; if several entries match the last one wins, and if none match no
        // code is set.
        List<DictionaryCode> feeTypeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FINANCE_FEE_TYPE.getModelName());
        for (DictionaryCode dictionaryCode : feeTypeList) {
            if (dictionaryCode.getDictValue().equals(financeCostApplyCar.getFeeTypeStr())){
                createFinanceCostApplyBean.setApplyType(dictionaryCode.getDictNum());
            }
        }
        createFinanceCostApplyBean.setApplyTypeStr(financeCostApplyCar.getFeeTypeStr());
        if (!MyStringUtils.isEmpty(financeCostApplyCar.getProcureNum())){
            createFinanceCostApplyBean.setProcureNum(financeCostApplyCar.getProcureNum());
        }
        if (!MyStringUtils.isEmpty(financeCostApplyCar.getSaleOrderNum())){
            createFinanceCostApplyBean.setSaleOrderNum(financeCostApplyCar.getSaleOrderNum());
        }
        if (!MyStringUtils.isEmpty(financeCostApplyCar.getCarTransferNum())){
            createFinanceCostApplyBean.setCarTransferNum(financeCostApplyCar.getCarTransferNum());
        }
        if (!MyStringUtils.isEmpty(financeCostApplyCar.getRebateNumber())){
            createFinanceCostApplyBean.setRebateNumber(financeCostApplyCar.getRebateNumber());
        }
        if (!MyStringUtils.isEmpty(financeCostApplyCar.getPreparationNumber())){
            createFinanceCostApplyBean.setPreparationNumber(financeCostApplyCar.getPreparationNumber());
        }
        if (!MyStringUtils.isEmpty(financeCostApplyCar.getFeeNumber())){
            createFinanceCostApplyBean.setFeeNumber(financeCostApplyCar.getFeeNumber());
        }
        // The reason is sent as typed, including any surrounding whitespace.
        createFinanceCostApplyBean.setApplyReason(remark.getText().toString());
        // Items are packed as "item,original,new,id" groups joined by ";". Two rows give
        // ";A,100.0,120,7;B,0.0,30,9", and the leading ";" is removed below, giving
        // "A,100.0,120,7;B,0.0,30,9". A null original amount is written as "0.0".
        String applyItems = "";
        for (int i = 0; i < applyDetailsBean.size(); i++) {
            // Row i's amount is read from mAmountPayableList at the same index, which relies on
            // both lists being filled in one loop.
            applyItems += ";" + applyDetailsBean.get(i).getApplyItem() + "," + (applyDetailsBean.get(i).getOriginalAmount() == null ? "0.0" : applyDetailsBean.get(i).getOriginalAmount()) + "," + mAmountPayableList.get(i).getText().toString() + "," +applyDetailsBean.get(i).getApplyItemId();
        }
        // Dropping the first character assumes at least one row, which the submit handler requires
        // before sending.
        createFinanceCostApplyBean.setApplyItems(applyItems.substring(1, applyItems.length()));

        // Paid and received totals are sent as last loaded, null included; the two bill numbers
        // are sent only when non-empty.
        createFinanceCostApplyBean.setPayAmount(payAmount);
        createFinanceCostApplyBean.setReceiveAmount(receiveAmount);
        if (!MyStringUtils.isEmpty(financeCostApplyCar.getPaySumNum())){
            createFinanceCostApplyBean.setPaySumNum(financeCostApplyCar.getPaySumNum());
        }
        if (!MyStringUtils.isEmpty(financeCostApplyCar.getReceiveSumNum())){
            createFinanceCostApplyBean.setReceiveSumNum(financeCostApplyCar.getReceiveSumNum());
        }

        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(createFinanceCostApplyBean));
    }

    /**
     * Draws the fee items returned for a newly picked record. It replaces applyDetailsBean and all
     * rows, and leaves each amount field with whatever text the row layout provides, so the
     * payable total appears only once the user types.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showFinanceCostApplyItems(FinanceCostApplyItems financeCostApplyItems) {
        no_cost_adjustment.setVisibility(View.GONE);
        cost_adjustment_title_layout.setVisibility(View.VISIBLE);
        cost_adjustment_layout.setVisibility(View.VISIBLE);
        cost_adjustment_bottom_layout.setVisibility(View.VISIBLE);
        // The captions come from billType as set in onActivityResult, so that result must have
        // been handled before this runs.
        if (billType.equals("应收单")){
            cost_adjustment_original_pay_text.setText(getString(R.string.original_receive_amount));
            cost_adjustment_pay_text.setText(CommonUtils.setLastWordToRed(this,getString(R.string.amount_receive)));
        }else {
            cost_adjustment_original_pay_text.setText(getString(R.string.original_amount));
            cost_adjustment_pay_text.setText(CommonUtils.setLastWordToRed(this,getString(R.string.amount_payable)));
        }

        // Stored for the submit check, replacing any values from an earlier pick.
        payAmount = financeCostApplyItems.getPayAmount();
        receiveAmount = financeCostApplyItems.getReceiveAmount();

        if (financeCostApplyItems.getPayAmount() != null && financeCostApplyItems.getReceiveAmount() != null){//已付、已收都不为空
            total_amount_paid_text.setText("已付总金额(元)：" + CommonUtils.getMoneyType(financeCostApplyItems.getPayAmount()) + "\n" +
                    "已收总金额(元)：" + CommonUtils.getMoneyType(financeCostApplyItems.getReceiveAmount()));
        }else if (financeCostApplyItems.getPayAmount() != null && financeCostApplyItems.getReceiveAmount() == null){//已付不为空，已收为空
            total_amount_paid_text.setText("已付总金额(元)：" + CommonUtils.getMoneyType(financeCostApplyItems.getPayAmount()));
        }else if (financeCostApplyItems.getPayAmount() == null && financeCostApplyItems.getReceiveAmount() != null){//已付为空，已收不为空
            total_amount_paid_text.setText("已收总金额(元)：" + CommonUtils.getMoneyType(financeCostApplyItems.getReceiveAmount()));
        }else {//已付、已收都为空
            total_amount_paid_text.setText("已付总金额(元)：" + CommonUtils.showText(""));
        }

        // The data list and the rows are rebuilt from the same getApplyDetails list, which keeps
        // their indexes aligned.
        applyDetailsBean.clear();
        applyDetailsBean.addAll(financeCostApplyItems.getApplyDetails());
        Double totalOriginalCoping = 0.0;
        mAmountPayableList.clear();
        cost_adjustment_layout.removeAllViews();
        // Unlike showView, no saved amount is written into the field, so the watcher is attached
        // to a field the user fills from scratch.
        for (FinanceCostApplyItems.ApplyDetailsBean financeCostApplyItem : financeCostApplyItems.getApplyDetails()) {
            View costAdjustmentView = getLayoutInflater().inflate(R.layout.item_cost_adjustment_layout, null);
            TextView cost_type_text = costAdjustmentView.findViewById(R.id.cost_type_text);
            TextView cost_item_text = costAdjustmentView.findViewById(R.id.cost_item_text);
            TextView original_amount_text = costAdjustmentView.findViewById(R.id.original_amount_text);
            final EditText amount_payable_edit = costAdjustmentView.findViewById(R.id.amount_payable_edit);

            cost_type_text.setText(financeCostApplyItem.getApplyType());
            cost_item_text.setText(financeCostApplyItem.getApplyItem());
            original_amount_text.setText(CommonUtils.getMoneyType(financeCostApplyItem.getOriginalAmount()));
            // Same input rules as the edit-mode rows: two decimals, ten integer digits, "." turned
            // into "0." and a leading zero kept alone unless followed by a point.
            amount_payable_edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Cuts anything beyond two decimals, for example "3.14159" becomes "3.14".
                    if (s.toString().contains(".")) {
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 2 + 1);
                            amount_payable_edit.setText(s);
                            amount_payable_edit.setSelection(s.length());
                        }
                    }
                    if (s.toString().contains(".")) {
                        if (s.toString().indexOf(".") > 10) {
                            s = s.toString().substring(0, 10)
                                    + s.toString().substring(11, s.length());
                            amount_payable_edit.setText(s);
                            amount_payable_edit.setSelection(10);
                        }
                    } else {
                        if (s.toString().length() > 10) {
                            s = s.toString().substring(0, 10);
                            amount_payable_edit.setText(s);
                            amount_payable_edit.setSelection(s.toString().length());
                        }
                    }
                    String temp = s.toString();
                    if (temp.trim().substring(0).equals(".")) {
                        s = "0" + s;
                        amount_payable_edit.setText(s);
                        amount_payable_edit.setSelection(2);
                    }
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        // For example "007" collapses to "0", while "0.07" keeps its text and
                        // refreshes the total.
                        if (!s.toString().substring(1, 2).equals(".")) {
                            amount_payable_edit.setText(s.subSequence(0, 1));
                            amount_payable_edit.setSelection(1);
                        } else {
                            mAmountPayable = 0.0;
                            for (EditText e : mAmountPayableList) {
                                if (!e.getText().toString().isEmpty()) {
                                    mAmountPayable += Double.parseDouble(e.getText().toString());
                                }
                            }
                            if (mAmountPayable == 0.0){
                                total_amount_payable_text.setText(CommonUtils.getMoneyType(null));
                            }else {
                                total_amount_payable_text.setText(CommonUtils.getMoneyType(mAmountPayable));
                            }
                        }
                    }else {
                        mAmountPayable = 0.0;
                        for (EditText e : mAmountPayableList) {
                            if (!e.getText().toString().isEmpty()) {
                                mAmountPayable += Double.parseDouble(e.getText().toString());
                            }
                        }
                        if (mAmountPayable == 0.0){
                            total_amount_payable_text.setText(CommonUtils.getMoneyType(null));
                        }else {
                            total_amount_payable_text.setText(CommonUtils.getMoneyType(mAmountPayable));
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            if (financeCostApplyItem.getOriginalAmount() != null){
                totalOriginalCoping += financeCostApplyItem.getOriginalAmount();
            }
            mAmountPayableList.add(amount_payable_edit);
            cost_adjustment_layout.addView(costAdjustmentView);
        }
        // Only the original total is shown here; the payable total is left as reset in
        // onActivityResult until a field changes.
        total_original_coping_text.setText(CommonUtils.getMoneyType(totalOriginalCoping));
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Presenter failures are shown to the user as a toast with the given message.
     */
    @Override
    public void showError(String msg) {
        showNewToast(msg);
    }

    @Override
    public void reload() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showData(Object data) {

    }

    /**
     * Shows and hides the shared progress dialog from the base activity around presenter requests.
     */
    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    @Override
    public void dismissDialog() {
        cancelProgressDialog();
    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    /**
     * After a successful create or update, shows the mode's success toast and closes the screen
     * with a result for the caller.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void showSuccess() {
        if (getIntent().getFlags() == Key.FLAG_EDIT_COST_ADJUSTMENT){
            showNewToast("编辑费用调整成功");
        }else {
            showNewToast("新建费用调整成功");
        }
        finishActivityForResult();
    }
}
