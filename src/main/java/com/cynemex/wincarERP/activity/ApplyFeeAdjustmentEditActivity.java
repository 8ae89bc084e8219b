/*
 * Lets the user enter fee amounts for a purchase entrust and sends them to the server as JSON. The
 * int extra "check_procure_entrust" chooses the mode at three points: which rows init builds,
 * which presenter call submit makes, and which employee fields setProcureEntrust fills. Both modes
 * build six amount rows and keep each row's EditText in editTextList, in row order.
 * setProcureEntrust later reads that list by index to map each row to a field of the request bean.
 * The presenter asks this view for the request body through createProcureEntrust or
 * updateProcureEntrust, and showData handles a successful reply.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.cynemex.wincarERP.utils.MoneyTextWatcher;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 收购委托单编辑
 */

public class ApplyFeeAdjustmentEditActivity extends MvpActivity<UsedCarOrderEditView, UsedCarOrderEditPresenter> implements UsedCarOrderEditView {

    private TextView titleBack;
    private TextView title;

    /**
     * 备注控件
     */
    private EditText remark;
    /**
     * 备注限制数字
     */
    private TextView remarkLength;
    /**
     * 申请人控件
     */
    private TextView applyPerson;
    /**
     * 支付信息内容容器
     */
    private LinearLayout usedCarOrderPayDetailsLayout;
    /**
     * 支付信息输入框列表
     */
    private List<EditText> editTextList;

    /**
     * 收购车类型
     */
    private String purchaseType;

    @Override
    public UsedCarOrderEditPresenter createPresenter() {
        return new UsedCarOrderEditPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_fee_adjustment_edit;
    }

    @Override
    protected void init() {
        purchaseType = getIntent().getStringExtra("purchase_type");
        remark = (EditText) findViewById(R.id.apply_preparation_remark);
        remarkLength = (TextView) findViewById(R.id.apply_preparation_remark_length);
        applyPerson = (TextView) findViewById(R.id.apply_person);
        // 设置备注字数
        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the counter from the full current text on every change, so pasting or
                // deleting many characters at once still shows the right count. For example, 12
                // characters pass 12 and the fixed limit 100 as the format arguments.
                remarkLength.setText(getString(R.string.photo_length, s.length(), 100));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        findViewById(R.id.submit).setOnClickListener(this);

        usedCarOrderPayDetailsLayout = (LinearLayout) findViewById(R.id.used_car_order_pay_details_layout);

        // A missing extra reads as the default 0, so any value other than 1 falls through to
        // showView and the create layout.
        if (getIntent().getIntExtra("check_procure_entrust", 0) == 1) {

            // The rows below read this object without a null check, so edit mode needs the
            // "procure_entrust" extra to be present.
            ProcureEntrust procureEntrust = (ProcureEntrust) getIntent().getSerializableExtra("procure_entrust");

            String str[] = {"整车业务", "其他", "其他", "其他", "其他", "其他"};

            editTextList = new ArrayList<>();
            for (int i = 0; i < str.length; i++) {
                // With a null parent, the item root's own layout_ attributes are not applied;
                // addView then gives the row the LinearLayout's default layout parameters.
                View itemUsedCarOrderPayDetailsView = LayoutInflater.from(this).inflate(R.layout.item_apply_fee_adjustment_edit, null);
                TextView usedCarOrderPayItemsText = (TextView) itemUsedCarOrderPayDetailsView.findViewById(R.id.used_car_order_pay_items_text);
                TextView originalPayMoneyText = (TextView) itemUsedCarOrderPayDetailsView.findViewById(R.id.original_pay_money);
                TextView alreadyPayMoneyText = (TextView) itemUsedCarOrderPayDetailsView.findViewById(R.id.already_pay_money);
                EditText usedCarOrderPayMoneyEdit = (EditText) itemUsedCarOrderPayDetailsView.findViewById(R.id.used_car_order_pay_money_edit);
                usedCarOrderPayItemsText.setText(str[i]);
                // The row index picks which stored amount fills the row. A null amount leaves the
                // box empty. Setting the text before the MoneyTextWatcher is attached means these
                // preset values do not pass through that watcher.
                switch (i) {
                    case 0:
                        if (procureEntrust.getWholeCarBussiness() != null) {
                            // A stored whole-car amount of zero is replaced by the
                            // "followup_Buy_Price" extra. For example, a stored 0 with an extra of
                            // 85000 shows "85000.0", because a double concatenated with "" keeps
                            // its decimal part.
                            if (procureEntrust.getWholeCarBussiness() == 0) {
                                usedCarOrderPayMoneyEdit.setText(getIntent().getDoubleExtra("followup_Buy_Price", 0)+"");
                            } else {
                                usedCarOrderPayMoneyEdit.setText(procureEntrust.getWholeCarBussiness()+"");
                            }
                        }
                        break;
                    case 1:
                        if (procureEntrust.getOtherFirst() != null) {
                            usedCarOrderPayMoneyEdit.setText(procureEntrust.getOtherFirst()+"");
                        }
                        break;
                    case 2:
                        if (procureEntrust.getOtherSecond() != null) {
                            usedCarOrderPayMoneyEdit.setText(procureEntrust.getOtherSecond()+"");
                        }
                        break;
                    case 3:
                        if (procureEntrust.getOtherThird() != null) {
                            usedCarOrderPayMoneyEdit.setText(procureEntrust.getOtherThird()+"");
                        }
                        break;
                    case 4:
                        if (procureEntrust.getOtherFour() != null) {
                            usedCarOrderPayMoneyEdit.setText(procureEntrust.getOtherFour()+"");
                        }
                        break;
                    case 5:
                        if (procureEntrust.getOtherFive() != null) {
                            usedCarOrderPayMoneyEdit.setText(procureEntrust.getOtherFive()+"");
                        }
                        break;
                }
                usedCarOrderPayMoneyEdit.addTextChangedListener(new MoneyTextWatcher(usedCarOrderPayMoneyEdit));
                // The list index equals the loop index i, which setProcureEntrust uses as the row
                // number.
                editTextList.add(usedCarOrderPayMoneyEdit);
                usedCarOrderPayDetailsLayout.addView(itemUsedCarOrderPayDetailsView);
            }
        } else {
            showView();
        }
    }

    /**
     * Create mode uses a simpler row layout and fills only the first row, from the
     * "followup_Buy_Price" extra. Because getDoubleExtra defaults to 0, that row shows "0.0" when
     * the extra is absent, so it is never empty on entry. The other five rows start blank.
     */
    private void showView() {
        String str[] = {"整车业务", "其他", "其他", "其他", "其他", "其他"};
        editTextList = new ArrayList<>();
        for (int i = 0; i < str.length; i++) {
            View itemUsedCarOrderPayDetailsView = LayoutInflater.from(this).inflate(R.layout.item_used_car_order_pay_edit, null);
            TextView usedCarOrderPayItemsText = (TextView) itemUsedCarOrderPayDetailsView.findViewById(R.id.used_car_order_pay_items_text);
            EditText usedCarOrderPayMoneyEdit = (EditText) itemUsedCarOrderPayDetailsView.findViewById(R.id.used_car_order_pay_money_edit);
            if (i == 0) {
                usedCarOrderPayMoneyEdit.setText(getIntent().getDoubleExtra("followup_Buy_Price", 0)+"");
            }

            usedCarOrderPayItemsText.setText(str[i]);
            usedCarOrderPayMoneyEdit.addTextChangedListener(new MoneyTextWatcher(usedCarOrderPayMoneyEdit));
            editTextList.add(usedCarOrderPayMoneyEdit);
            usedCarOrderPayDetailsLayout.addView(itemUsedCarOrderPayDetailsView);
        }
    }

    @Override
    protected void initTitle() {
        // 左上按钮
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        // 标题
        title = (TextView) findViewById(R.id.title_text);
        title.setText("申请费用调整");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                if (checkEdit()) {
                    // setProcureEntrust tests the same extra, so the presenter call chosen here
                    // and the employee fields in the request body always come from the same mode.
                    if (getIntent().getIntExtra("check_procure_entrust", 0) == 1) {
                        getPresenter().updateProcureEntrust();
                    } else {
                        getPresenter().createProcureEntrust();
                    }
                }
                break;
            case R.id.title_back:
                backDialog();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        backDialog();
    }

    /**
     * 退出编辑时的提示框
     */
    private void backDialog() {
        // The negative button has no listener, so it only closes the dialog and editing continues.
        IosDialog.Builder backCarBuilder = new IosDialog.Builder(this);
        backCarBuilder.setTitle(getResources().getString(R.string.prompt))
                .setMessage(getString(R.string.used_car_order_edit_back))
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create().show();
    }

    /**
     * 检查能否提交
     *
     * @return 结果是否可以提交
     */
    private boolean checkEdit() {
        boolean checkResult = true;

        return checkResult;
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
        // The reply object is not read. Any successful result shows the same toast and closes the
        // screen through finishActivityForResult.
        showNewToast(getString(R.string.used_car_order_edit_succeed));
        finishActivityForResult();
    }

    @Override
    public RequestBody createProcureEntrust() {
        // 生成请求体
        return setProcureEntrust();
    }

    @Override
    public RequestBody updateProcureEntrust() {
        // 生成请求体
        return setProcureEntrust();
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

    /**
     * 根据当前界面参数生成收购委托信息
     *
     * @return 收购委托信息请求体
     */
    private RequestBody setProcureEntrust() {


        // Only the fields set below are given values. Any field of the bean left null is omitted
        // from the JSON by Gson's default settings.
        ProcureEntrustBean procureEntrustBean = new ProcureEntrustBean();

        // Both modes send "procure_num". Edit mode records the logged-in employee as the operator
        // with content "更新", while create mode records the same employee as the creator.
        if (getIntent().getIntExtra("check_procure_entrust", 0) == 1) {
            procureEntrustBean.setProcureNum(getIntent().getStringExtra("procure_num"));
            procureEntrustBean.setOperaEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
            procureEntrustBean.setOperaEmployeeName(UserController.getInstance().getLoginResult().getEmployeeName());
            procureEntrustBean.setContent("更新");
        } else {
            procureEntrustBean.setProcureNum(getIntent().getStringExtra("procure_num"));
            procureEntrustBean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
            procureEntrustBean.setCreateEmployeeName(UserController.getInstance().getLoginResult().getEmployeeName());
        }
        // 金额项
        for (int i = 0; i < editTextList.size(); i++) {
            // Blank rows are skipped, so their bean fields stay unset. For example, typing 1200 in
            // the fourth row gives i = 3, so the key is 3 + 8 = 11, which leads to
            // setOtherThird(1200.0). Text that Double.parseDouble cannot read throws
            // NumberFormatException out of this method.
            if (!editTextList.get(i).getText().toString().isEmpty()) {
                // The switch keys on the row index, so reordering rows in init or showView changes
                // which field a typed amount lands in. Rows 1-5 are the 其他 rows of cases 9-13.
                switch (i == 0 ? 0 : i + 8) {
                    case 0:
                        procureEntrustBean.setWholeCarBussiness(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 1:
                        procureEntrustBean.setInsurance(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 2:
                        procureEntrustBean.setDecorate(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 3:
                        procureEntrustBean.setFinance(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 4:
                        procureEntrustBean.setExtendedWrranty(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 5:
                        procureEntrustBean.setOnCard(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 6:
                        procureEntrustBean.setPermit(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 7:
                        procureEntrustBean.setServiceCharge(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 8:
                        procureEntrustBean.setIllegalMoney(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 9:
                        procureEntrustBean.setOtherFirst(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 10:
                        procureEntrustBean.setOtherSecond(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 11:
                        procureEntrustBean.setOtherThird(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 12:
                        procureEntrustBean.setOtherFour(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 13:
                        procureEntrustBean.setOtherFive(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                }
            }
        }


        Gson gson = new Gson();
        // The bean is serialized with a default Gson and wrapped as a UTF-8 JSON body, ready for
        // the presenter to send.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(procureEntrustBean));
    }

}
