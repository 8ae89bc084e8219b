/*
 * Edits the fee lines of a procurement entrust order and sends them as JSON through
 * UsedCarOrderEditPresenter. init builds six money rows, one whole-vehicle row and five other
 * rows, and keeps their EditTexts in editTextList in row order. When the Intent extra
 * check_procure_entrust is 1, the rows are prefilled from a ProcureEntrust and submit calls
 * updateProcureEntrust. Otherwise showView builds rows where only the first is prefilled, and
 * submit calls createProcureEntrust. Both view callbacks build the same body through
 * setProcureEntrust, and showData shows a success toast and closes with a result.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.UsedCarOrderEditPresenter;
import com.cynemex.wincarERP.activity.view.UsedCarOrderEditView;
import com.cynemex.wincarERP.bean.ProcureEntrust;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.ProcureEntrustBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.MoneyTextWatcher;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 申请费用调整
 */

public class ApplyFeeAdjustmentActivity extends MvpActivity<UsedCarOrderEditView, UsedCarOrderEditPresenter>
        implements UsedCarOrderEditView {
    private TextView titleBack, title;
    /**
     * Holds one EditText per row, where index i matches titles[i]. setProcureEntrust depends on
     * this order to pick the bean field.
     */
    private List<EditText> editTextList;
    private LinearLayout usedCarOrderPayDetailsLayout;
    private String purchaseType;

    @Override
    public UsedCarOrderEditPresenter createPresenter() {
        return new UsedCarOrderEditPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_fee_adjustment;
    }

    @Override
    protected void init() {
        purchaseType = getIntent().getStringExtra("purchase_type");
        LinearLayout submitLayout = (LinearLayout) findViewById(R.id.submit_layout);
        LinearLayout bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.procurement_clues_details_edit).setOnClickListener(this);
        findViewById(R.id.procurement_clues_details_follow).setOnClickListener(this);
        usedCarOrderPayDetailsLayout = (LinearLayout) findViewById(R.id.used_car_order_pay_details_layout);
        // A value of 1 means an existing order is being edited. The same test decides the submit
        // path in onClick and which audit fields setProcureEntrust fills.
        if (getIntent().getIntExtra("check_procure_entrust", 0) == 1) {
            ProcureEntrust procureEntrust = (ProcureEntrust) getIntent().getSerializableExtra("procure_entrust");
            // Index 0 is the whole-vehicle amount, and indexes 1 to 5 correspond to OtherFirst
            // through OtherFive of the ProcureEntrust.
            String[] titles = new String[]{"整车业务", "其他", "其他", "其他", "其他", "其他"};
            editTextList = new ArrayList<>();
            for (int i = 0; i < titles.length; i++) {
                View itemUsedCarOrderPayDetailsView = LayoutInflater.from(this).inflate(R.layout.item_apply_fee_adjustment_edit, null);
                TextView usedCarOrderPayItemsText = (TextView) itemUsedCarOrderPayDetailsView.findViewById(R.id.used_car_order_pay_items_text);
                TextView originalPayMoney = (TextView) itemUsedCarOrderPayDetailsView.findViewById(R.id.original_pay_money);
                TextView alreadyPayMoney = (TextView) itemUsedCarOrderPayDetailsView.findViewById(R.id.already_pay_money);
                EditText usedCarOrderPayMoneyEdit = (EditText) itemUsedCarOrderPayDetailsView.findViewById(R.id.used_car_order_pay_money_edit);
                // Only the edit-mode rows get a MoneyTextWatcher; the rows built by showView do
                // not.
                usedCarOrderPayMoneyEdit.addTextChangedListener(new MoneyTextWatcher(usedCarOrderPayMoneyEdit));
                usedCarOrderPayItemsText.setText(titles[i]);
                switch (i) {
                    case 0:
                        // A null amount leaves the row blank. A stored whole-vehicle amount of 0
                        // falls back to the followup_Buy_Price extra (default 0); for example,
                        // stored 0 with an extra of 85000.0 shows 85000.0.
                        if (procureEntrust.getWholeCarBussiness() != null) {
                            if (procureEntrust.getWholeCarBussiness() == 0) {
                                usedCarOrderPayMoneyEdit.setText(getIntent().getDoubleExtra("followup_Buy_Price", 0) + "");
                            } else {
                                usedCarOrderPayMoneyEdit.setText(procureEntrust.getWholeCarBussiness() + "");
                            }
                        }
                        break;
                    case 1:
                        if (procureEntrust.getOtherFirst() != null) {
                            // Concatenating with an empty string gives Java's default number text,
                            // which setProcureEntrust later feeds back to Double.parseDouble.
                            usedCarOrderPayMoneyEdit.setText(procureEntrust.getOtherFirst() + "");
                        }
                        break;
                    case 2:
                        if (procureEntrust.getOtherSecond() != null) {
                            usedCarOrderPayMoneyEdit.setText(procureEntrust.getOtherSecond() + "");
                        }
                        break;
                    case 3:
                        if (procureEntrust.getOtherThird() != null) {
                            usedCarOrderPayMoneyEdit.setText(procureEntrust.getOtherThird() + "");
                        }
                        break;
                    case 4:
                        if (procureEntrust.getOtherFour() != null) {
                            usedCarOrderPayMoneyEdit.setText(procureEntrust.getOtherFour() + "");
                        }
                        break;
                    case 5:
                        if (procureEntrust.getOtherFive() != null) {
                            usedCarOrderPayMoneyEdit.setText(procureEntrust.getOtherFive() + "");
                        }
                        break;
                }
                // Rows are appended in loop order, so the list index and the on-screen position
                // both equal the row index.
                editTextList.add(usedCarOrderPayMoneyEdit);
                usedCarOrderPayDetailsLayout.addView(itemUsedCarOrderPayDetailsView);
            }
        } else {
            showView();
        }
        TextView managerApplyPerson = (TextView) findViewById(R.id.manager_apply_person);
        TextView managerApplyTime = (TextView) findViewById(R.id.manager_apply_time);
        TextView managerApplyReason = (TextView) findViewById(R.id.manager_apply_reason);
        TextView applyPerson = (TextView) findViewById(R.id.apply_person);
        TextView applyTime = (TextView) findViewById(R.id.apply_time);
        TextView apply_reason = (TextView) findViewById(R.id.apply_reason);

        // The reason label is formatted with an empty value. The colour span then starts at the
        // length of item_application_reason_text and runs to the end, so only the text after the
        // label prefix is coloured.
        String mCliqueRemark = getString(R.string.item_application_reason,
                CommonUtils.showText(""));
        SpannableString mCliqueRemarkString = new SpannableString(
                mCliqueRemark);
        mCliqueRemarkString.setSpan(new ForegroundColorSpan(getResources()
                        .getColor(R.color.retrieve_text_next)),
                getString(R.string.item_application_reason_text).length(),
                mCliqueRemark.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        apply_reason.setText(mCliqueRemarkString);

    }

    /**
     * New-order rows use the item_used_car_order_pay_edit layout. Only row 0 is prefilled, from
     * followup_Buy_Price, so with no such extra it shows 0.0.
     */
    private void showView() {
        String[] titles = new String[]{"整车业务", "其他", "其他", "其他", "其他", "其他"};
        editTextList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            View itemUsedCarOrderPayDetailsView = LayoutInflater.from(this).inflate(R.layout.item_used_car_order_pay_edit, null);
            TextView usedCarOrderPayItemsText = (TextView) itemUsedCarOrderPayDetailsView.findViewById(R.id.used_car_order_pay_items_text);
            EditText usedCarOrderPayMoneyEdit = (EditText) itemUsedCarOrderPayDetailsView.findViewById(R.id.used_car_order_pay_money_edit);
            if (i == 0) {
                usedCarOrderPayMoneyEdit.setText(getIntent().getDoubleExtra("followup_Buy_Price", 0) + "");
            }
            usedCarOrderPayItemsText.setText(titles[i]);
            editTextList.add(usedCarOrderPayMoneyEdit);
            usedCarOrderPayDetailsLayout.addView(itemUsedCarOrderPayDetailsView);
        }
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("申请费用调整");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backDialog();
                break;
            case R.id.submit:
                // Edit mode calls update and new mode calls create. Each presenter call has a
                // matching view method below, and both return the same body from
                // setProcureEntrust.
                if (checkEdit()) {
                    if (getIntent().getIntExtra("check_procure_entrust", 0) == 1) {
                        getPresenter().updateProcureEntrust();
                    } else {
                        getPresenter().createProcureEntrust();
                    }
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        backDialog();
    }

    private void backDialog() {
        IosDialog.Builder builder = new IosDialog.Builder(this);
        // Confirming finishes without a result, and cancelling keeps the user editing. Both the
        // title back button and the system back key end up here.
        builder.setTitle(getResources().getString(R.string.prompt))
                .setMessage(getString(R.string.used_car_order_edit_back))
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .create()
                .show();
    }

    private boolean checkEdit() {
        return true;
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
        // Any data delivered here is treated as success: a toast is shown, then the screen closes
        // with a result.
        showNewToast(getString(R.string.used_car_order_edit_succeed));
        finishActivityForResult();
    }

    @Override
    public RequestBody createProcureEntrust() {
        // Create and update share one builder, which checks check_procure_entrust again to decide
        // which audit fields to set.
        return setProcureEntrust();
    }

    @Override
    public RequestBody updateProcureEntrust() {
        return setProcureEntrust();
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors are shown as a toast and the entered amounts are kept.
        showNewToast(message);
    }

    @Override
    public void showDialog() {
        // Shows the progress dialog while the presenter's request runs; hideDialog removes it.
        buildProgressDialog(false);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    //创建或修改采购委托单
    private RequestBody setProcureEntrust() {
        // Both modes send procure_num. Edit mode adds the operator id, the operator name and the
        // content text 更新, while create mode adds the creator id and name, all taken from the
        // logged-in user.
        ProcureEntrustBean procureEntrustUpdateBean = new ProcureEntrustBean();
        if (getIntent().getIntExtra("check_procure_entrust", 0) == 1) {
            procureEntrustUpdateBean.setProcureNum(getIntent().getStringExtra("procure_num"));
            procureEntrustUpdateBean.setOperaEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
            procureEntrustUpdateBean.setOperaEmployeeName(UserController.getInstance().getLoginResult().getEmployeeName());
            procureEntrustUpdateBean.setContent("更新");
        } else {
            procureEntrustUpdateBean.setProcureNum(getIntent().getStringExtra("procure_num"));
            procureEntrustUpdateBean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
            procureEntrustUpdateBean.setCreateEmployeeName(UserController.getInstance().getLoginResult().getEmployeeName());
        }
        for (int i = 0; i < editTextList.size(); i++) {
            // Empty rows are skipped, leaving that bean field at its default. Filled rows are
            // parsed with Double.parseDouble, which throws on text that is not a number.
            if (!editTextList.get(i).getText().toString().isEmpty()) {
                // Rows 1-5 are the 其他 rows of cases 9-13.
                switch (i == 0 ? 0 : i + 8) {
                    // Row 0 lands here; for example, 85000.0 in the whole-vehicle row sets
                    // WholeCarBussiness to 85000.0.
                    case 0:
                        procureEntrustUpdateBean.setWholeCarBussiness(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 1:
                        procureEntrustUpdateBean.setInsurance(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 2:
                        procureEntrustUpdateBean.setDecorate(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 3:
                        procureEntrustUpdateBean.setFinance(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 4:
                        procureEntrustUpdateBean.setExtendedWrranty(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 5:
                        procureEntrustUpdateBean.setOnCard(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 6:
                        procureEntrustUpdateBean.setPermit(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 7:
                        procureEntrustUpdateBean.setServiceCharge(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 8:
                        procureEntrustUpdateBean.setIllegalMoney(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    // Example: text 300 in row 1 gives case 9 and sets OtherFirst to 300.0, and
                    // row 5 gives case 13 and sets OtherFive.
                    case 9:
                        procureEntrustUpdateBean.setOtherFirst(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 10:
                        procureEntrustUpdateBean.setOtherSecond(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 11:
                        procureEntrustUpdateBean.setOtherThird(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 12:
                        procureEntrustUpdateBean.setOtherFour(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 13:
                        procureEntrustUpdateBean.setOtherFive(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                }
            }


        }

        Gson gson = new Gson();
        // The bean is serialized with Gson and sent as a UTF-8 JSON request body, the same for
        // both create and update.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(procureEntrustUpdateBean));
    }
}
