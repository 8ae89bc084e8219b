/*
 * Edits the procurement entrust form for a used-car order, covering consultant, new-car prices,
 * customer, document checkboxes and six payment rows, then submits it as JSON. init chooses a mode
 * from the "check_procure_entrust" extra: 1 pre-fills every view from a serialized ProcureEntrust
 * and later updates it, while any other value builds empty rows and later creates one. On submit,
 * checkEdit gates the presenter call. setProcureEntrust turns the view state into the request
 * body, reading the payment inputs through editTextList in row order. Leaving the screen by title
 * or hardware back always goes through a confirmation dialog.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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

public class UsedCarOrderEditActivity extends MvpActivity<UsedCarOrderEditView, UsedCarOrderEditPresenter>
        implements UsedCarOrderEditView {
    /**
     * Supplies the presenter that the MvpActivity base binds to this view.
     */
    @Override
    public UsedCarOrderEditPresenter createPresenter() {
        return new UsedCarOrderEditPresenter(this);
    }

    /**
     * title back
     */
    private TextView titleBack;

    /**
     * title
     */
    private TextView title;

    /**
     * 新车顾问
     */
    private EditText newCarConsultantEdit;
    /**
     * 新车价格
     */
    private EditText newCarPriceEdit;
    /**
     * 付清
     */
    private EditText payNewCarEdit;
    /**
     * 客户姓名
     */
    private EditText customerNameEdit;
    /**
     * 通讯地址
     */
    private EditText addressTextEdit;

    /**
     * Marker next to the new-car price field; it is only made visible for the "置换收购" purchase
     * type, the same type for which checkEdit requires that price.
     */
    private TextView newCarImport;

    /**
     * Marker next to the paid-in-full field; it follows the same visibility rule as newCarImport.
     */
    private TextView payNewCarImport;
    /**
     * 收购协议
     */
    private CheckBox acquisitionAgreementBox;

    /**
     * 收款人身份证或营业执照复印件
     */
    private CheckBox hardCopyBox;

    /**
     * 银行卡
     */
    private CheckBox bankCardCopyBox;

    /**
     * 客户授权委托
     */
    private CheckBox idCardCopyBox;

    /**
     * 付款明细金额输入框
     */
    private List<EditText> editTextList;

    /**
     * Container that receives one inflated item_used_car_order_pay_edit row per payment item, in
     * the same order as editTextList.
     */
    private LinearLayout usedCarOrderPayDetailsLayout;

    /**
     * 收购类型
     */
    private String purchaseType;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_used_car_order_edit;
    }

    @Override
    protected void init() {
        // Read before any view setup because both the marker visibility below and checkEdit branch
        // on this value.
        purchaseType = getIntent().getStringExtra("purchase_type");
        newCarConsultantEdit = (EditText) findViewById(R.id.new_car_consultant_edit);
        newCarPriceEdit = (EditText) findViewById(R.id.new_car_price_edit);
        payNewCarEdit = (EditText) findViewById(R.id.pay_new_car_edit);
        // Both price inputs get a MoneyTextWatcher, so their text is what setProcureEntrust later
        // parses with Double.parseDouble.
        newCarPriceEdit.addTextChangedListener(new MoneyTextWatcher(newCarPriceEdit));
        payNewCarEdit.addTextChangedListener(new MoneyTextWatcher(payNewCarEdit));
        customerNameEdit = (EditText) findViewById(R.id.customer_name_edit);
        addressTextEdit = (EditText) findViewById(R.id.address_text_edit);
        newCarImport = (TextView) findViewById(R.id.new_car_price_import);
        payNewCarImport = (TextView) findViewById(R.id.pay_new_car_import);
        // For other purchase types the markers keep their layout visibility, and checkEdit then
        // lets both new-car price fields stay empty.
        if (purchaseType.equals("置换收购")) {
            newCarImport.setVisibility(View.VISIBLE);
            payNewCarImport.setVisibility(View.VISIBLE);
        }
        acquisitionAgreementBox = (CheckBox) findViewById(R.id.acquisition_agreement_box);
        hardCopyBox = (CheckBox) findViewById(R.id.hard_copy_box);
        bankCardCopyBox = (CheckBox) findViewById(R.id.bank_card_copy_box);
        idCardCopyBox = (CheckBox) findViewById(R.id.id_card_copy_box);

        // The activity itself handles submit; onClick dispatches on the view id.
        findViewById(R.id.submit).setOnClickListener(this);
        usedCarOrderPayDetailsLayout = (LinearLayout) findViewById(R.id.used_car_order_pay_details_layout);

        // Edit mode: the caller passes 1 together with a serialized ProcureEntrust, and every
        // field below is filled from it. Any other value, including a missing extra (default 0),
        // falls through to showView for a blank form.
        if (getIntent().getIntExtra("check_procure_entrust", 0) == 1) {
            ProcureEntrust procureEntrust = (ProcureEntrust) getIntent().getSerializableExtra("procure_entrust");
            newCarConsultantEdit.setText(procureEntrust.getEntrustAdviser());
            // Null prices leave the field empty instead of showing the text "null" produced by
            // string concatenation.
            if (procureEntrust.getEntrustNewcarPrice() != null) {
                newCarPriceEdit.setText(procureEntrust.getEntrustNewcarPrice() + "");
            }
            if (procureEntrust.getEntrustCompletePrice() != null) {
                payNewCarEdit.setText(procureEntrust.getEntrustCompletePrice() + "");
            }
            customerNameEdit.setText(procureEntrust.getEntrustCustomerName());
            addressTextEdit.setText(procureEntrust.getEntrustAddress());
            // Stored flags are ints, and only the value 1 ticks the box; setProcureEntrust writes
            // back 1 or 0 to match.
            acquisitionAgreementBox.setChecked(procureEntrust.getEntrustPurchaseAgreement() == 1);
            hardCopyBox.setChecked(procureEntrust.getEntrustIcCard() == 1);
            bankCardCopyBox.setChecked(procureEntrust.getEntrustBankCard() == 1);
            idCardCopyBox.setChecked(procureEntrust.getEntrusteCustomerEntrust() == 1);
            // Row labels are positional: index 0 is the whole-car payment and indexes 1 to 5 map
            // to otherFirst through otherFive. The switch below and the one in setProcureEntrust
            // depend on this order.
            String[] pay_items = {"整车业务", "其他", "其他", "其他", "其他", "其他"};
            editTextList = new ArrayList<>();
            for (int i = 0; i < pay_items.length; i++) {
                View itemUsedCarorderPayDetailsView =
                        LayoutInflater.from(this).inflate(R.layout.item_used_car_order_pay_edit, null);
                TextView usedCarOrderPayItemsText =
                        (TextView) itemUsedCarorderPayDetailsView.findViewById(R.id.used_car_order_pay_items_text);
                EditText usedCarOrderPayMoneyEdit =
                        (EditText) itemUsedCarorderPayDetailsView.findViewById(R.id.used_car_order_pay_money_edit);
                usedCarOrderPayMoneyEdit.addTextChangedListener(new MoneyTextWatcher(usedCarOrderPayMoneyEdit));
                usedCarOrderPayItemsText.setText(pay_items[i]);
                switch (i) {
                    case 0:
                        // A stored whole-car amount of 0 is replaced by the "followup_Buy_Price"
                        // extra. For example, a stored 0 with an extra of 52000 shows
                        // formatDouble(52000), and a stored 30000 shows formatDouble(30000). A
                        // null amount leaves the row blank.
                        if (procureEntrust.getWholeCarBussiness() != null) {
                            if (procureEntrust.getWholeCarBussiness() == 0) {
                                usedCarOrderPayMoneyEdit.setText(CommonUtils.formatDouble(getIntent().getDoubleExtra("followup_Buy_Price", 0)));
                            } else {
                                usedCarOrderPayMoneyEdit.setText(CommonUtils.formatDouble(procureEntrust.getWholeCarBussiness()));
                            }
                        }
                        break;
                    case 1:
                        if (procureEntrust.getOtherFirst() != null) {
                            usedCarOrderPayMoneyEdit.setText(CommonUtils.formatDouble(procureEntrust.getOtherFirst()));
                        }
                        break;
                    case 2:
                        if (procureEntrust.getOtherSecond() != null) {
                            usedCarOrderPayMoneyEdit.setText(CommonUtils.formatDouble(procureEntrust.getOtherSecond()));
                        }
                        break;
                    case 3:
                        if (procureEntrust.getOtherThird() != null) {
                            usedCarOrderPayMoneyEdit.setText(CommonUtils.formatDouble(procureEntrust.getOtherThird()));
                        }
                        break;
                    case 4:
                        if (procureEntrust.getOtherFour() != null) {
                            usedCarOrderPayMoneyEdit.setText(CommonUtils.formatDouble(procureEntrust.getOtherFour()));
                        }
                        break;
                    case 5:
                        if (procureEntrust.getOtherFive() != null) {
                            usedCarOrderPayMoneyEdit.setText(CommonUtils.formatDouble(procureEntrust.getOtherFive()));
                        }
                        break;
                    default:
                        break;
                }
                // Added at the row's index so that editTextList.get(i) in setProcureEntrust reads
                // the same payment item.
                editTextList.add(usedCarOrderPayMoneyEdit);
                usedCarOrderPayDetailsLayout.addView(itemUsedCarorderPayDetailsView);
            }
        } else {
            showView();
        }
    }

    /**
     * Builds the same six payment rows as edit mode but without stored values. Only row 0 is
     * pre-filled, from the "followup_Buy_Price" extra, which shows formatDouble(0) when the extra
     * is absent.
     */
    private void showView() {
        String[] pay_items = {"整车业务", "其他", "其他", "其他", "其他", "其他"};
        editTextList = new ArrayList<>();
        for (int i = 0; i < pay_items.length; i++) {
            View itemUsedCarorderPayDetailsView =
                    LayoutInflater.from(this).inflate(R.layout.item_used_car_order_pay_edit, null);
            TextView usedCarOrderPayItemsText =
                    (TextView) itemUsedCarorderPayDetailsView.findViewById(R.id.used_car_order_pay_items_text);
            EditText usedCarOrderPayMoneyEdit =
                    (EditText) itemUsedCarorderPayDetailsView.findViewById(R.id.used_car_order_pay_money_edit);
            usedCarOrderPayMoneyEdit.addTextChangedListener(new MoneyTextWatcher(usedCarOrderPayMoneyEdit));
            // Rows 1 to 5 start empty and stay unset in the bean unless the user types an amount.
            if (i == 0) {
                usedCarOrderPayMoneyEdit.setText(CommonUtils.formatDouble(getIntent().getDoubleExtra("followup_Buy_Price", 0)));
            }
            usedCarOrderPayItemsText.setText(pay_items[i]);
            editTextList.add(usedCarOrderPayMoneyEdit);
            usedCarOrderPayDetailsLayout.addView(itemUsedCarorderPayDetailsView);
        }
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText(getString(R.string.used_car_order_edit_title));
    }

    /**
     * Submit only reaches the presenter after checkEdit passes. The same "check_procure_entrust"
     * flag used in init chooses update over create, so the mode stays consistent for the whole
     * screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                if (checkEdit()) {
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
            default:
                break;
        }
    }

    /**
     * Hardware back is routed to the same confirmation as the title back button instead of closing
     * immediately.
     */
    @Override
    public void onBackPressed() {
        backDialog();
    }

    /**
     * The positive button finishes the activity without saving; the negative button has no
     * listener, so it only closes the dialog.
     */
    private void backDialog() {
        IosDialog.Builder backDialog = new IosDialog.Builder(this);
        backDialog.setTitle(getResources().getString(R.string.prompt))
                .setMessage(getString(R.string.used_car_order_edit_back))
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create()
                .show();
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

    /**
     * Called with the server result after a successful create or update: it shows a success toast
     * and closes with finishActivityForResult.
     */
    @Override
    public void showData(Object data) {
        showNewToast(getString(R.string.used_car_order_edit_succeed));
        finishActivityForResult();
    }

    /**
     * Create and update build the same body. What differs is chosen inside setProcureEntrust from
     * the intent flag, not from which of these two is called.
     */
    @Override
    public RequestBody createProcureEntrust() {
        return setProcureEntrust();
    }

    @Override
    public RequestBody updateProcureEntrust() {
        return setProcureEntrust();
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    /**
     * Shows the progress dialog with a false argument, likely meaning not cancelable, while a
     * request runs; hideDialog closes it.
     */
    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    /**
     * Runs every check instead of stopping at the first failure, so several toasts can appear
     * together. For example, an empty consultant plus an unticked agreement shows two toasts and
     * returns false. Inside each else-if pair, only the first empty field is reported. The bank
     * card and customer entrust boxes are optional.
     */
    private boolean checkEdit() {
        boolean check = true;
        if (purchaseType.equals("置换收购")) {
            if (newCarPriceEdit.getText().toString().isEmpty()) {
                check = false;
                showNewToast(getString(R.string.new_car_price_edit_empty));
            } else if (payNewCarEdit.getText().toString().isEmpty()) {
                check = false;
                showNewToast(getString(R.string.pay_new_car_edit_empty));
            }
        }
        if (newCarConsultantEdit.getText().toString().isEmpty()) {
            check = false;
            showNewToast(getString(R.string.new_car_consultant_edit_empty));
        } else if (addressTextEdit.getText().toString().isEmpty()) {
            check = false;
            showNewToast(getString(R.string.address_text_edit_empty));
        }
        if (!acquisitionAgreementBox.isChecked()) {
            showNewToast("请选择收购协议");
            check = false;
        }
        if (!hardCopyBox.isChecked()) {
            showNewToast("请选择收款人身份证或营业执照复印件");
            check = false;
        }
        return check;
    }

    /**
     * Converts the form into a ProcureEntrustBean and serializes it with Gson as a UTF-8 JSON
     * body. Both modes send "procure_num" from the intent. Update mode also sets the logged-in
     * employee as operator and adds the content "更新", while create mode sets that employee as
     * creator.
     */
    private RequestBody setProcureEntrust() {
        ProcureEntrustBean procureEntrustBean = new ProcureEntrustBean();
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
        procureEntrustBean.setEntrustAdviser(newCarConsultantEdit.getText().toString());
        // Empty price fields leave the bean property unset rather than sending 0; non-empty text
        // must parse as a double.
        if (!newCarPriceEdit.getText().toString().isEmpty()) {
            procureEntrustBean.setEntrustNewcarPrice(Double.parseDouble(newCarPriceEdit.getText().toString()));
        }
        if (!payNewCarEdit.getText().toString().isEmpty()) {
            procureEntrustBean.setEntrustCompletePrice(Double.parseDouble(payNewCarEdit.getText().toString()));
        }
        procureEntrustBean.setEntrustCustomerName(customerNameEdit.getText().toString());
        procureEntrustBean.setEntrustAddress(addressTextEdit.getText().toString());
        if (acquisitionAgreementBox.isChecked()) {
            procureEntrustBean.setEntrustPurchaseAgreement(1);
        } else {
            procureEntrustBean.setEntrustPurchaseAgreement(0);
        }
        if (hardCopyBox.isChecked()) {
            procureEntrustBean.setEntrustIcCard(1);
        } else {
            procureEntrustBean.setEntrustIcCard(0);
        }
        if (bankCardCopyBox.isChecked()) {
            procureEntrustBean.setEntrustBankCard(1);
        } else {
            procureEntrustBean.setEntrustBankCard(0);
        }
        if (idCardCopyBox.isChecked()) {
            procureEntrustBean.setEntrusteCustomerEntrust(1);
        } else {
            procureEntrustBean.setEntrusteCustomerEntrust(0);
        }
        // The organization id comes from the current login result, like the employee fields above,
        // so a user must be logged in.
        procureEntrustBean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());

        // Empty payment rows are skipped, so their bean fields stay unset. The index-to-field
        // mapping mirrors the pre-fill switch in init.
        for (int i = 0; i < editTextList.size(); i++) {
            if (!editTextList.get(i).getText().toString().isEmpty()) {
                switch (i) {
                    case 0:
                        procureEntrustBean.setWholeCarBussiness(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 1:
                        procureEntrustBean.setOtherFirst(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 2:
                        procureEntrustBean.setOtherSecond(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 3:
                        procureEntrustBean.setOtherThird(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 4:
                        procureEntrustBean.setOtherFour(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    case 5:
                        procureEntrustBean.setOtherFive(Double.parseDouble(editTextList.get(i).getText().toString()));
                        break;
                    default:
                        break;
                }
            }
        }
        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(procureEntrustBean));
        return requestBody;
    }
}
